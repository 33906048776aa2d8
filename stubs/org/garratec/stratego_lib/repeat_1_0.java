/* Stand-in for the absent org.garratec.stratego_lib library: repeat(s). */
package org.garratec.stratego_lib;

import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class repeat_1_0 extends Strategy
{
  public static repeat_1_0 instance = new repeat_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    for (IStrategoTerm r; (r = s.invoke(context, current)) != null; )
      current = r;
    return current;
  }
}
