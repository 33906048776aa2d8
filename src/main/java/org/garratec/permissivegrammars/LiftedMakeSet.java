/*
 * Binds or compares pendingTermRef with the input term and picks prodRefH's value or
 * make_permissive.constUnknownParent0 as the parent. It then calls eval_make_set_0_4 with the
 * input, that parent and prodRefI to prodRefK. The set is returned unless the call fails or
 * $E$V$A$L__$F$A$I$L$E$D_0_0 succeeds on it.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class LiftedMakeSet extends Strategy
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
      // An unset prodRefH fails the strategy, yet pendingTermRef keeps the input bound.
      if (prodRefH.value == null) {
        return null;
      }
      parent = prodRefH.value;
    } else if (bound != updatedTerm && !bound.match(updatedTerm)) {
      parent = make_permissive.constUnknownParent0;
    } else {
      if (prodRefH.value == null) {
        return null;
      }
      parent = prodRefH.value;
    }
    final IStrategoTerm set = eval_make_set_0_4.instance.invoke(context, updatedTerm, parent, prodRefI.value, prodRefJ.value, prodRefK.value);
    final IStrategoTerm result = (set == null) || ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, set) != null) ? null : set;
    return result;
  }
}
