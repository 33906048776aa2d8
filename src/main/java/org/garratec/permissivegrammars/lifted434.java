/*
 * Removes the term's annotations through eq_ignore_annos_0_1 with the flag set to false, where
 * eval_uninit_0_4 passes true.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * Resolves the term's parent from a_345 and v_344 and fails without one. Otherwise it evaluates
 * eval_eq_0_5 with the values of w_344, x_344, y_344 and b_345 in that order.
 */
final class lifted434 extends Strategy
{
  TermReference a_345;
  TermReference v_344;
  TermReference w_344;
  TermReference x_344;
  TermReference y_344;
  TermReference b_345;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm parent = with_p__1_0.parent(a_345, v_344, term);
    return parent == null ? null : eval_eq_0_5.instance.invoke(context, term, parent, w_344.value, x_344.value, y_344.value, b_345.value);
  }
}
