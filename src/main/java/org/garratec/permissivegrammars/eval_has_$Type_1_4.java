/*
 * Forwards the type strategy and evaluation context to eval_has_$Type_100000_1_4, handing its
 * result to with_p__1_0.value.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_has_$Type_1_4 extends Strategy
{
  public static eval_has_$Type_1_4 instance = new eval_has_$Type_1_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy type, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode)
  {
    context.push("eval_has_Type_1_4");
    // value is the only call after the push, so it must close this frame.
    return with_p__1_0.value(context, eval_has_$Type_100000_1_4.instance.invoke(context, term, type, parent, parents, cache, mode));
  }
}
