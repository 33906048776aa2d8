/*
 * Succeeds with the input term unchanged when eval_is_reject_prod_0_4 fails, or when
 * $E$V$A$L__$F$A$I$L$E$D_0_0 succeeds on its result, and fails otherwise. First, pendingTermRef is
 * bound to or compared with the input, which chooses prodRefH's value or
 * make_permissive.constUnknownParent0 as the parent argument.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class LiftedRejectProdCheck extends Strategy
{ 
  TermReference pendingTermRef;

  TermReference prodRefH;

  TermReference prodRefI;

  TermReference prodRefJ;

  TermReference prodRefK;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm updatedTerm) {
    // Binds the pending term; a mismatch falls back to the unknown parent
    final IStrategoTerm parent;
    final IStrategoTerm bound = pendingTermRef.value;
    if (bound == null) {
      pendingTermRef.value = updatedTerm;
      if (prodRefH.value == null) {
        // Unlike the binding steps in the other strategies here, a missing prodRefH makes the
        // check pass without running eval_is_reject_prod_0_4.
        return updatedTerm;
      }
      parent = prodRefH.value;
    } else if (bound != updatedTerm && !bound.match(updatedTerm)) {
      parent = make_permissive.constUnknownParent0;
    } else {
      if (prodRefH.value == null) {
        return updatedTerm;
      }
      parent = prodRefH.value;
    }
    final IStrategoTerm rejected = eval_is_reject_prod_0_4.instance.invoke(context, updatedTerm, parent, prodRefI.value, prodRefJ.value, prodRefK.value);
    // Example: if eval_is_reject_prod_0_4 returns a term t and $E$V$A$L__$F$A$I$L$E$D_0_0 returns
    // null on t, result is false and null is returned.
    final boolean result = (rejected == null) || ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, rejected) != null);
    return result ? updatedTerm : null;
  }
}
