/*
 * Calls eval_kernel_insert_prods_100000_0_4 with the input and the current values of prodRefH to
 * prodRefK, and wraps a successful result in a one-element list. If the call fails, or
 * $E$V$A$L__$F$A$I$L$E$D_0_0 succeeds on its result, collected falls back to
 * make_permissive.constNil0. pendingTermRef is not passed to the call.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.Term;
import org.garratec.lang.TermReference;

final class LiftedInsertProds extends Strategy
{ 
  TermReference pendingTermRef;

  TermReference prodRefH;

  TermReference prodRefI;

  TermReference prodRefJ;

  TermReference prodRefK;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm updatedTerm) {
    ITermFactory termFactory = context.getFactory();
    final IStrategoTerm nil = make_permissive.constNil0;
    final IStrategoTerm inserted = eval_kernel_insert_prods_100000_0_4.instance.invoke(context, updatedTerm, prodRefH.value, prodRefI.value, prodRefJ.value, prodRefK.value);
    // Collects the inserted productions into a list, or the empty list on failure
    final IStrategoTerm collected;
    if (inserted != null) {
      if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, inserted) == null) {
        // A null from Term.checkListTail on the nil constant also leads to the nil fallback rather
        // than a cons.
        final IStrategoList tail = Term.checkListTail(nil);
        if (tail != null) {
          collected = termFactory.makeListCons(inserted, tail);
        } else {
          collected = nil;
        }
      } else {
        collected = nil;
      }
    } else {
      collected = nil;
    }
    // A non-list or non-empty value counts as success. Example: an insert result p becomes [p] and
    // is returned. When collected is make_permissive.constNil0 and that term is an empty list, the
    // strategy returns null.
    final boolean result = (collected.getTermType() != IStrategoTerm.LIST) || !((IStrategoList)collected).isEmpty();
    if (!result) {
      if (pendingTermRef.value != null) {
        IStrategoTerm value = pendingTermRef.value;
      }
    }
    return result ? collected : null;
  }
}
