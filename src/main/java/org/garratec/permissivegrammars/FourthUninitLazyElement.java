/*
 * Evaluates a term with eval_uninit_lazy_0_4, choosing its parent from a boundTerm cell kept
 * across calls. The first term seen becomes the binding. Terms identical to or matching it receive
 * parent.value, and all others receive make_permissive.constUnknownParent0.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class FourthUninitLazyElement extends Strategy 
{ TermReference boundTerm;

  TermReference parent;

  TermReference firstArg;

  TermReference secondArg;

  TermReference thirdArg;

  FourthUninitLazyElement ()
  {
  }

  /**
   * Sequence example: with boundTerm empty, calls on p, q, p give p the bound parent, q the
   * unknown-parent constant, and the second p the bound parent again.
   */
  @Override
  public IStrategoTerm invoke (Context context, IStrategoTerm t)
  { IStrategoTerm parentTerm = null;
    IStrategoTerm evaluated;
    // the parent is unknown when the term does not match the bound term
    if (boundTerm.value == null)
      { boundTerm.value = t;
        // The term is bound before this test, so that binding stays even when this call fails.
        if (parent.value == null)
          return null;
        else
          parentTerm = parent.value;
      }
    else if (boundTerm.value == t || boundTerm.value.match(t))
           if (parent.value == null)
             return null;
           else
             parentTerm = parent.value;
         else
           parentTerm = make_permissive.constUnknownParent0;
    IStrategoTerm result1 = eval_uninit_lazy_0_4.instance.invoke(context, t, parentTerm, firstArg.value, secondArg.value, thirdArg.value);
    if (result1 != null)
      { evaluated = result1;
        // The evaluation's result passes only when $E$V$A$L__$F$A$I$L$E$D_0_0 fails on it;
        // otherwise the strategy fails with null.
        if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, result1) == null) return evaluated; }
    return null;
  }
}
