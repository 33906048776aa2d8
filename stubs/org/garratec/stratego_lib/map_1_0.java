/* Stand-in for the absent org.garratec.stratego_lib library: map(s). */
package org.garratec.stratego_lib;

import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class map_1_0 extends Strategy
{
  public static map_1_0 instance = new map_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    if (current.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] kids = alltd_1_0.kids(current);
    for (int i = 0; i < kids.length; i++)
      if ((kids[i] = s.invoke(context, kids[i])) == null)
        return null;
    return context.getFactory().makeList(kids);
  }
}
