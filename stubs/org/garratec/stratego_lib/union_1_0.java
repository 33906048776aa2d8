/* Stand-in for the absent org.garratec.stratego_lib library: union(eq) on a pair of lists. */
package org.garratec.stratego_lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public class union_1_0 extends Strategy
{
  public static union_1_0 instance = new union_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy eq)
  {
    if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
        || current.getSubterm(0).getTermType() != IStrategoTerm.LIST || current.getSubterm(1).getTermType() != IStrategoTerm.LIST)
      return null;
    ITermFactory factory = context.getFactory();
    IStrategoTerm[] second = alltd_1_0.kids(current.getSubterm(1));
    List<IStrategoTerm> result = new ArrayList<>();
    outer:
    for (IStrategoTerm x : alltd_1_0.kids(current.getSubterm(0)))
    {
      for (IStrategoTerm y : second)
        if (eq.invoke(context, factory.makeTuple(x, y)) != null)
          continue outer;
      result.add(x);
    }
    result.addAll(Arrays.asList(second));
    return factory.makeList(result.toArray(new IStrategoTerm[0]));
  }
}
