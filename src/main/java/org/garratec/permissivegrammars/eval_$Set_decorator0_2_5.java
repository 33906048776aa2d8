/*
 * Evaluates the attribute, removes duplicate elements through eval_make_set_0_4, and turns any
 * failure into the EVAL_FAILED value.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * The list eval gives, without duplicates; EVAL_FAILED when there is none.
 */
public class eval_$Set_decorator0_2_5 extends Strategy
{
  public static eval_$Set_decorator0_2_5 instance = new eval_$Set_decorator0_2_5();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy self, Strategy eval, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode, IStrategoTerm attribute)
  {
    context.push("eval_Set_decorator0_2_5");
    IStrategoTerm value = eval.invoke(context, term);
    // make_set runs with an unknown parent and fails on a non-list, so a defined value that is not
    // a list also ends as EVAL_FAILED.
    IStrategoTerm set = with_p__1_0.defined(context, value) ? eval_make_set_0_4.instance.invoke(context, value, make_permissive.constUnknownParent0, parents, cache, mode) : null;
    context.popOnSuccess();
    return set == null ? make_permissive.constEVAL_FAILED0 : set;
  }
}
