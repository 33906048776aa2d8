/* Stand-in for the absent org.garratec.stratego_lib library: crush(nul, sum, s). */
package org.garratec.stratego_lib;

import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public class crush_3_0 extends Strategy
{
  public static crush_3_0 instance = new crush_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy nul, Strategy sum, Strategy s)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm[] kids = alltd_1_0.kids(current);
    for (int i = 0; i < kids.length; i++)
      if ((kids[i] = s.invoke(context, kids[i])) == null)
        return null;
    IStrategoTerm acc = nul.invoke(context, factory.makeList());
    for (int i = kids.length - 1; i >= 0 && acc != null; i--)
      acc = sum.invoke(context, factory.makeTuple(kids[i], acc));
    return acc;
  }
}
