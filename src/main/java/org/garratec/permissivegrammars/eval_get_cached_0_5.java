/*
 * Forwards the key and evaluation context to eval_get_cached_100000_0_5 and passes its result
 * through with_p__1_0.value.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_get_cached_0_5 extends Strategy
{
  public static eval_get_cached_0_5 instance = new eval_get_cached_0_5();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode, IStrategoTerm key)
  {
    context.push("eval_get_cached_0_5");
    // With no pop in this method, value is what closes the frame opened just above.
    return with_p__1_0.value(context, eval_get_cached_100000_0_5.instance.invoke(context, term, parent, parents, cache, mode, key));
  }
}
