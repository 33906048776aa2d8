/* Stand-in for the absent org.garratec.stratego_lib library: collect-all(s), duplicates removed. */
package org.garratec.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class collect_all_1_0 extends Strategy
{
  public static collect_all_1_0 instance = new collect_all_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    List<IStrategoTerm> found = new ArrayList<>();
    collect(context, current, s, found);
    return context.getFactory().makeList(found.toArray(new IStrategoTerm[0]));
  }

  private static void collect(Context context, IStrategoTerm term, Strategy s, List<IStrategoTerm> found)
  {
    IStrategoTerm r = s.invoke(context, term);
    if (r != null && found.stream().noneMatch(r::match))
      found.add(r);
    for (IStrategoTerm kid : alltd_1_0.kids(term))
      collect(context, kid, s, found);
  }
}
