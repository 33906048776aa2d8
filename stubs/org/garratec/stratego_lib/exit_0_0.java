/* Stand-in for the absent org.garratec.stratego_lib library: exit with the current int as status. */
package org.garratec.stratego_lib;

import org.garratec.lang.Context;
import org.garratec.lang.StrategoExit;
import org.garratec.lang.Strategy;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class exit_0_0 extends Strategy
{
  public static exit_0_0 instance = new exit_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    throw new StrategoExit(((IStrategoInt) current).intValue());
  }
}
