/*
 * Evaluates the assert-output decorator for a subject term, using the same bind-or-check of
 * subjectRef as the other decorator strategies. Each call builds two fresh helpers. The first
 * wraps innerStrategy with the subject, parent and first three argument references. The second
 * wraps assertStrategy with subjectRef and outerRef.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class AssertOutputStrategy extends Strategy {

  TermReference outerRef;
  TermReference subjectRef;
  TermReference parentRef;
  TermReference arg1Ref;
  TermReference arg2Ref;
  TermReference arg3Ref;
  TermReference arg4Ref;
  TermReference arg5Ref;

  Strategy assertStrategy;
  Strategy innerStrategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    // Bind the subject on first use; a mismatching subject yields the unknown-parent constant.
    IStrategoTerm boundTerm;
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

    lifted77 inner = new lifted77();
    lifted81 assertion = new lifted81();
    inner.p_175 = innerStrategy;
    inner.j_175 = subjectRef;
    inner.d_175 = parentRef;
    inner.e_175 = arg1Ref;
    inner.f_175 = arg2Ref;
    inner.g_175 = arg3Ref;
    assertion.innerStrategy = assertStrategy;
    assertion.inputRef = subjectRef;
    assertion.resultRef = outerRef;

    // invokeDynamic takes the strategies and terms as arrays, with the terms ordered as boundTerm
    // then the five argument values. These values are read at call time, so a later rebinding of a
    // reference does not change what is passed here.
    IStrategoTerm result = eval_assert_output_decorator0_3_6.instance.invokeDynamic(
              context, current,
              new Strategy[]{this, assertion, inner},
              new IStrategoTerm[]{boundTerm, arg1Ref.value, arg2Ref.value, arg3Ref.value, arg4Ref.value, arg5Ref.value});
    // Returns the result only when it is non-null and $E$V$A$L__$F$A$I$L$E$D_0_0 fails on it.
    if (result != null && $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, result) == null) return result;

    return null;

  }
}
