/*
 * Forwards every argument to eval_after_decorator0_100000_3_5 and returns its result unchanged,
 * null included.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_after_decorator0_3_5 extends Strategy
{
  public static eval_after_decorator0_3_5 instance = new eval_after_decorator0_3_5();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy self, Strategy eval, Strategy after, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode, IStrategoTerm attribute)
  {
    IStrategoTerm result = eval_after_decorator0_100000_3_5.instance.invoke(context, term, self, eval, after, parent, parents, cache, mode, attribute);
    if (result == null)
    {
      // Only on failure is a frame for this name pushed and at once popped as a failure; a success
      // leaves none.
      context.push("eval_after_decorator0_3_5");
      context.popOnFailure();
    }
    return result;
  }
}
