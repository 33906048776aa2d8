/*
 * Forwards to the 100001 variant of eval_contributes_to_decorator, passing con, ce and e along
 * with the evaluation context, and returns its result.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_contributes_to_decorator0_4_5 extends Strategy
{
  public static eval_contributes_to_decorator0_4_5 instance = new eval_contributes_to_decorator0_4_5();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy self, Strategy con, Strategy ce, Strategy e, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode, IStrategoTerm attribute)
  {
    IStrategoTerm result = eval_contributes_to_decorator0_100001_4_5.instance.invoke(context, term, self, con, ce, e, parent, parents, cache, mode, attribute);
    if (result == null)
    {
      // When the delegate fails, this name's frame is pushed and popped as a failure at once;
      // success returns without one.
      context.push("eval_contributes_to_decorator0_4_5");
      context.popOnFailure();
    }
    return result;
  }
}
