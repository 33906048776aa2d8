/*
 * Runs two steps on the input term. The first calls eval_eq_0_5 with a _conslit_1 application
 * wrapping appendRef's value. The second calls eval_in_potential_quote_prod_0_4 on what the first
 * step returned. Before each step, termRefP is bound to or compared with the term about to be
 * processed, and termRefK supplies the parent; a mismatch swaps in
 * make_permissive.constUnknownParent0. Each step's output must also make
 * $E$V$A$L__$F$A$I$L$E$D_0_0 fail, or the call returns null.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class LiftedEqOrPotentialQuote extends Strategy
{ 
  TermReference termRefP;

  TermReference termRefK;

  TermReference appendRef;

  TermReference termRefL;

  TermReference termRefM;

  TermReference termRefN;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm updatedTerm) {
    ITermFactory termFactory = context.getFactory();
    // Binds the input term; a mismatch falls back to the unknown parent
    final IStrategoTerm parent;
    final IStrategoTerm bound = termRefP.value;
    if (bound == null) {
      // termRefP is set before termRefK is checked, so the binding survives even when this call
      // fails.
      termRefP.value = updatedTerm;
      if (termRefK.value == null) {
        return null;
      }
      parent = termRefK.value;
    } else if (bound != updatedTerm && !bound.match(updatedTerm)) {
      parent = make_permissive.constUnknownParent0;
    } else {
      if (termRefK.value == null) {
        return null;
      }
      parent = termRefK.value;
    }
    // Without a value in appendRef no literal is built, and the strategy fails after the binding
    // step has already run.
    if (appendRef.value != null) {
      final IStrategoAppl literal = termFactory.makeAppl(make_permissive._conslit_1, new IStrategoTerm[] { appendRef.value });
      final IStrategoTerm equal = eval_eq_0_5.instance.invoke(context, updatedTerm, parent, termRefL.value, termRefM.value, termRefN.value, literal);
      if (equal != null && $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, equal) == null) {
        // Binds the matched term in the same way
        final IStrategoTerm quoteParent;
        // When the first step filled termRefP, equal is compared with that earlier term here. A
        // rewritten result that neither is nor matches it gets make_permissive.constUnknownParent0
        // as parent instead of termRefK's value.
        final IStrategoTerm rebound = termRefP.value;
        if (rebound == null) {
          termRefP.value = equal;
          if (termRefK.value == null) {
            return null;
          }
          quoteParent = termRefK.value;
        } else if (rebound != equal && !rebound.match(equal)) {
          quoteParent = make_permissive.constUnknownParent0;
        } else {
          if (termRefK.value == null) {
            return null;
          }
          quoteParent = termRefK.value;
        }
        final IStrategoTerm quoted = eval_in_potential_quote_prod_0_4.instance.invoke(context, equal, quoteParent, termRefL.value, termRefM.value, termRefN.value);
        if (quoted != null && $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, quoted) == null) {
          return quoted;
        }
      }
    }
    return null;
  }
}
