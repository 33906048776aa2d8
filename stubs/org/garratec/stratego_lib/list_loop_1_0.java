/* Stand-in for the absent org.garratec.stratego_lib library: list-loop(s). */
package org.garratec.stratego_lib;

import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class list_loop_1_0 extends Strategy
{
  public static list_loop_1_0 instance = new list_loop_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    if (current.getTermType() != IStrategoTerm.LIST)
      return null;
    for (IStrategoTerm x : alltd_1_0.kids(current))
      if (s.invoke(context, x) == null)
        return null;
    return current;
  }
}
