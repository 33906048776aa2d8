/* Stand-in for the absent org.garratec.stratego_lib library: conc, a tuple of lists to their concatenation. */
package org.garratec.stratego_lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class conc_0_0 extends Strategy
{
  public static conc_0_0 instance = new conc_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return current.getTermType() == IStrategoTerm.TUPLE ? flatten(context, current) : null;
  }

  /** The elements of the children of outer, which must all be lists. */
  static IStrategoTerm flatten(Context context, IStrategoTerm outer)
  {
    List<IStrategoTerm> all = new ArrayList<>();
    for (IStrategoTerm list : alltd_1_0.kids(outer))
    {
      if (list.getTermType() != IStrategoTerm.LIST)
        return null;
      all.addAll(Arrays.asList(alltd_1_0.kids(list)));
    }
    return context.getFactory().makeList(all.toArray(new IStrategoTerm[0]));
  }
}
