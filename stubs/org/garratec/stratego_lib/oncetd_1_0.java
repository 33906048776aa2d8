/* Stand-in for the absent org.garratec.stratego_lib library: oncetd(s). */
package org.garratec.stratego_lib;

import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class oncetd_1_0 extends Strategy
{
  public static oncetd_1_0 instance = new oncetd_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    IStrategoTerm r = s.invoke(context, current);
    if (r != null)
      return r;
    IStrategoTerm[] kids = alltd_1_0.kids(current);
    for (int i = 0; i < kids.length; i++)
      if ((r = invoke(context, kids[i], s)) != null)
      {
        kids[i] = r;
        return alltd_1_0.rebuild(context.getFactory(), current, kids);
      }
    return null;
  }
}
