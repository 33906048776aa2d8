/*
 * Runs a CombinedCrushBody over the term, set up with s as its first strategy and union as its
 * combine strategy.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class collect_all_lists_2_0 extends Strategy
{
  public static collect_all_lists_2_0 instance = new collect_all_lists_2_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, Strategy union)
  {
    context.push("collect_all_lists_2_0");
    CombinedCrushBody body = new CombinedCrushBody();
    body.firstStrategy = s;
    body.combineStrategy = union;
    // pop closes the frame pushed above and passes the body's result on.
    return with_p__1_0.pop(context, body.invoke(context, term));
  }
}
