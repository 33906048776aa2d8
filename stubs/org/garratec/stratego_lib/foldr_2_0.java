/* Stand-in for the absent org.garratec.stratego_lib library: foldr(nil, cons). */
package org.garratec.stratego_lib;

import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public class foldr_2_0 extends Strategy
{
  public static foldr_2_0 instance = new foldr_2_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy nil, Strategy cons)
  {
    if (current.getTermType() != IStrategoTerm.LIST)
      return null;
    ITermFactory factory = context.getFactory();
    IStrategoTerm[] kids = alltd_1_0.kids(current);
    IStrategoTerm acc = nil.invoke(context, factory.makeList());
    for (int i = kids.length - 1; i >= 0 && acc != null; i--)
      acc = cons.invoke(context, factory.makeTuple(kids[i], acc));
    return acc;
  }
}
