/*
 * Tests the attribute's eval and maps its outcome onto the subject or the EVAL_FAILED value.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * A boolean attribute: the subject itself when eval gives a defined value, else EVAL_FAILED.
 */
public class eval_$Test_decorator0_2_5 extends Strategy
{
  public static eval_$Test_decorator0_2_5 instance = new eval_$Test_decorator0_2_5();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy self, Strategy eval, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode, IStrategoTerm attribute)
  {
    context.push("eval_Test_decorator0_2_5");
    // Eval's own value is discarded: if eval gives 5, the result is still term.
    IStrategoTerm result = with_p__1_0.defined(context, eval.invoke(context, term)) ? term : make_permissive.constEVAL_FAILED0;
    // The frame always pops as a success, since failure travels as EVAL_FAILED.
    context.popOnSuccess();
    return result;
  }
}
