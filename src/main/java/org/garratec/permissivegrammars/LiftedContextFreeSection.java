/*
 * Matches the input against prod_3_0, using a LiftedEqAnnotated built from the same six references
 * as the first argument and _Id for the other two. The matched production then goes to
 * eval_in_context_free_section_0_4. termRefZ works as a bind-or-compare variable: if it is unset
 * it takes the production, and if it is already set it must be or match the production, or else
 * the parent becomes make_permissive.constUnknownParent0. The section is returned only when
 * $E$V$A$L__$F$A$I$L$E$D_0_0 fails on it.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;
import org.garratec.lang._Id;
import org.garratec.stratego_sglr.prod_3_0;

final class LiftedContextFreeSection extends Strategy
{ 
  TermReference termRefZ;

  TermReference termRefV;

  TermReference termRefW;

  TermReference termRefX;

  TermReference termRefY;

  TermReference annotationRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm updatedTerm) {
    // The LiftedEqAnnotated is new on each call but shares termRefZ, so a list head it binds
    // during the match is already set when the production is checked below.
    final LiftedEqAnnotated eqStrategy = new LiftedEqAnnotated();
    eqStrategy.termRefZ = termRefZ;
    eqStrategy.termRefV = termRefV;
    eqStrategy.termRefW = termRefW;
    eqStrategy.termRefX = termRefX;
    eqStrategy.termRefY = termRefY;
    eqStrategy.annotationRef = annotationRef;
    final IStrategoTerm production = prod_3_0.instance.invoke(context, updatedTerm, eqStrategy, _Id.instance, _Id.instance);
    if (production != null) {
      // Binds the production; a mismatch falls back to the unknown parent
      final IStrategoTerm parent;
      final IStrategoTerm bound = termRefZ.value;
      if (bound == null) {
        termRefZ.value = production;
        if (termRefV.value == null) {
          // With termRefV unset there is no parent and the strategy fails, yet termRefZ stays
          // bound to the production.
          return null;
        }
        parent = termRefV.value;
      } else if (bound != production && !bound.match(production)) {
        // Identity is tested first as a shortcut, and match does the structural comparison. A
        // mismatch does not fail; it only replaces the parent.
        parent = make_permissive.constUnknownParent0;
      } else {
        if (termRefV.value == null) {
          return null;
        }
        parent = termRefV.value;
      }
      final IStrategoTerm section = eval_in_context_free_section_0_4.instance.invoke(context, production, parent, termRefW.value, termRefX.value, termRefY.value);
      if (section != null && $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, section) == null) {
        return section;
      }
    }
    return null;
  }
}
