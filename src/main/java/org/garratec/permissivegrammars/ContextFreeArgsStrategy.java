/*
 * Evaluates the context-free-args decorator for a subject term. After the usual bind-or-check of
 * subjectRef, it packs argStrategy and all seven references into a lifted210 helper. It then calls
 * eval_context_free_args_decorator0_2_5 with itself and that helper. Success requires a non-null
 * result that $E$V$A$L__$F$A$I$L$E$D_0_0 fails on.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class ContextFreeArgsStrategy extends Strategy {

  TermReference outerRef;
  TermReference innerStrategyRef;
  TermReference subjectRef;
  TermReference parentRef;
  TermReference arg1Ref;
  TermReference arg2Ref;
  TermReference arg3Ref;

  Strategy argStrategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    // Bind the subject on first use; a mismatching subject yields the unknown-parent constant.
    IStrategoTerm boundTerm;
    // If subjectRef already holds a term that is neither identical to nor matching current, the
    // parent check is skipped and constUnknownParent0 is passed instead, even when parentRef is
    // empty.
    bind: {
      if (subjectRef.value == null) {
        subjectRef.value = current;
      } else if (subjectRef.value != current && !subjectRef.value.match(current)) {
        boundTerm = make_permissive.constUnknownParent0;
        break bind;
      }
      if (parentRef.value == null) return null;
      boundTerm = parentRef.value;
    }

    lifted210 lifted = new lifted210();
    lifted.s_273 = argStrategy;
    lifted.l_273 = outerRef;
    lifted.f_273 = parentRef;
    lifted.k_273 = innerStrategyRef;
    lifted.m_273 = subjectRef;
    lifted.g_273 = arg1Ref;
    lifted.h_273 = arg2Ref;
    lifted.i_273 = arg3Ref;

    IStrategoTerm result = eval_context_free_args_decorator0_2_5.instance.invoke(
              context, current,
              this, lifted,
              boundTerm, arg1Ref.value, arg2Ref.value, arg3Ref.value, make_permissive.constAnonymous0);
    if (result != null && $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, result) == null) return result;

    return null;

  }
}
