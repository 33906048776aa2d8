/*
 * Runs eval_ensure_init_100000_0_4 on the same arguments and passes its result through
 * with_p__1_0.value.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_ensure_init_0_4 extends Strategy
{
  public static eval_ensure_init_0_4 instance = new eval_ensure_init_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode)
  {
    context.push("eval_ensure_init_0_4");
    // No pop follows the push, so value must close this frame.
    return with_p__1_0.value(context, eval_ensure_init_100000_0_4.instance.invoke(context, term, parent, parents, cache, mode));
  }
}
