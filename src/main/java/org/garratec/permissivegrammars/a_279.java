/*
 * Gives a node's attribute from the cache table in v_278 or, on a miss, computes it with
 * eval_down_decorator0_2_5 and CurrentSortRule and stores it there. An EVAL_FAILED result makes
 * the call fail, whether it was cached or not.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class a_279 extends Strategy {

  TermReference x_278;
  TermReference t_278;
  TermReference u_278;
  TermReference w_278;
  TermReference v_278;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm term = current;

    // The cache is read and written under constAttribute3, so repeat calls on the same term reuse
    // the stored result.
    IStrategoTerm result = get_cached_attribute_0_3.instance.invoke(
           context, current, v_278.value, current, make_permissive.constAttribute3);

    if (result == null) {
      // Bind the subject on first use; a mismatching subject yields the unknown-parent constant.
      IStrategoTerm boundTerm;
      bind: {
        // The subject is bound before t_278 is checked, so a call that fails on an unbound t_278
        // still leaves x_278 set.
        if (x_278.value == null) {
          x_278.value = current;
        } else if (x_278.value != current && !x_278.value.match(current)) {
          // A subject other than the bound one skips the t_278 check, so it is still evaluated
          // while t_278 is unbound.
          boundTerm = make_permissive.constUnknownParent0;
          break bind;
        }
        if (t_278.value == null) return null;
        boundTerm = t_278.value;
      }

      CurrentSortRule lifted = new CurrentSortRule();
      // This strategy is handed in as well, so any call the decorator makes back into it goes
      // through the same cache.
      result = eval_down_decorator0_2_5.instance.invoke(context, term, this, lifted, boundTerm, u_278.value, v_278.value, w_278.value, make_permissive.constAnonymous0);
      if (result == null) return null;
      result = set_cached_attribute_0_4.instance.invoke(context, result, v_278.value, term, make_permissive.constAttribute3, result);
      if (result == null) return null;
    }

    if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, result) != null) return null;

    return result;

  }
}
