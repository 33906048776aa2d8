/*
 * Rewrites the head of a non-empty list with eval_eq_0_5 and rebuilds the list with the same tail
 * and annotations. The head goes through a bind-or-compare step on termRefZ that chooses
 * termRefV's value or make_permissive.constUnknownParent0 as the parent. A non-list input, or the
 * empty list, fails at once.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.Term;
import org.garratec.lang.TermReference;

final class LiftedEqAnnotated extends Strategy
{ 
  TermReference termRefZ;

  TermReference termRefV;

  TermReference termRefW;

  TermReference termRefX;

  TermReference termRefY;

  TermReference annotationRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm updatedTerm) {
    ITermFactory termFactory = context.getFactory();
    // Example: for [a, b] the head is a and the tail is [b]. For [] or a non-list term, null is
    // returned before any reference is touched.
    if (updatedTerm.getTermType() != IStrategoTerm.LIST || ((IStrategoList)updatedTerm).isEmpty()) {
      return null;
    }
    final IStrategoTerm head = ((IStrategoList)updatedTerm).head();
    final IStrategoList tail = ((IStrategoList)updatedTerm).tail();
    final IStrategoList annotations = updatedTerm.getAnnotations();
    // Binds the list head; a mismatch falls back to the unknown parent
    final IStrategoTerm parent;
    final IStrategoTerm bound = termRefZ.value;
    if (bound == null) {
      // Binding happens before the termRefV check, so a failure there still leaves termRefZ set to
      // the head.
      termRefZ.value = head;
      if (termRefV.value == null) {
        return null;
      }
      parent = termRefV.value;
    } else if (bound != head && !bound.match(head)) {
      parent = make_permissive.constUnknownParent0;
    } else {
      if (termRefV.value == null) {
        return null;
      }
      parent = termRefV.value;
    }
    final IStrategoTerm equal = eval_eq_0_5.instance.invoke(context, head, parent, termRefW.value, termRefX.value, termRefY.value, annotationRef.value);
    // The rewritten head is kept only when eval_eq_0_5 succeeds and $E$V$A$L__$F$A$I$L$E$D_0_0
    // fails on it.
    if (equal != null && $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, equal) == null) {
      // A null from Term.checkListTail makes the whole strategy fail instead of producing a list.
      final IStrategoList checkedTail = Term.checkListTail(tail);
      if (checkedTail != null) {
        // Example: [a, b] annotated with x, where a is rewritten to a2, yields [a2, b] carrying
        // the annotations from Term.checkListAnnos.
        return termFactory.annotateTerm(termFactory.makeListCons(equal, checkedTail), Term.checkListAnnos(termFactory, annotations));
      }
    }
    return null;
  }
}
