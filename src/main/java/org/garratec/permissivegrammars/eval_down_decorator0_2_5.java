/*
 * Hands every argument to eval_down_decorator0_100000_2_5 and returns its result as is.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_down_decorator0_2_5 extends Strategy
{
  public static eval_down_decorator0_2_5 instance = new eval_down_decorator0_2_5();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy self, Strategy eval, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode, IStrategoTerm attribute)
  {
    IStrategoTerm result = eval_down_decorator0_100000_2_5.instance.invoke(context, term, self, eval, parent, parents, cache, mode, attribute);
    if (result == null)
    {
      // The push and failure pop happen only after the delegate returns null, so this frame exists
      // only on the failure path.
      context.push("eval_down_decorator0_2_5");
      context.popOnFailure();
    }
    return result;
  }
}
