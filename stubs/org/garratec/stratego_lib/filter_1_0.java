/* Stand-in for the absent org.garratec.stratego_lib library: filter(s). */
package org.garratec.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class filter_1_0 extends Strategy
{
  public static filter_1_0 instance = new filter_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    if (current.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> kept = new ArrayList<>();
    for (IStrategoTerm x : alltd_1_0.kids(current))
    {
      IStrategoTerm r = s.invoke(context, x);
      if (r != null)
        kept.add(r);
    }
    return context.getFactory().makeList(kept.toArray(new IStrategoTerm[0]));
  }
}
