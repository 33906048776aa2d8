/*
 * Passes all arguments, outer and before included, to eval_before_decorator0_100000_3_5 and
 * returns whatever it gives.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_before_decorator0_3_5 extends Strategy
{
  public static eval_before_decorator0_3_5 instance = new eval_before_decorator0_3_5();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy outer, Strategy eval, Strategy before, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode, IStrategoTerm attribute)
  {
    IStrategoTerm result = eval_before_decorator0_100000_3_5.instance.invoke(context, term, outer, eval, before, parent, parents, cache, mode, attribute);
    if (result == null)
    {
      // This name's frame is opened only after the delegate fails and is closed straight away as a
      // failure, so success adds no frame.
      context.push("eval_before_decorator0_3_5");
      context.popOnFailure();
    }
    return result;
  }
}
