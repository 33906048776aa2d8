/*
 * Runs the after-decorator evaluation for one subject term. It first binds subjectRef or checks it
 * against current, then chooses the term to pass on. It then calls eval_after_decorator0_3_5 with
 * itself, a LiftedBeforeDecorator and a LiftedMakeSet. Both helpers get the same TermReference
 * objects as this strategy, so a value that any of them binds is seen by all.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class AfterStrategy extends Strategy {

  TermReference subjectRef;
  TermReference parentRef;
  TermReference arg1Ref;
  TermReference arg2Ref;
  TermReference arg3Ref;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    // Bind the subject on first use; a mismatching subject yields the unknown-parent constant.
    IStrategoTerm boundTerm;
    // Example: with subjectRef empty, current is bound and parentRef.value becomes boundTerm. A
    // later call with a term that is neither identical to nor matching the bound one skips the
    // parent check and passes constUnknownParent0.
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

    LiftedMakeSet second = new LiftedMakeSet();
    LiftedBeforeDecorator first = new LiftedBeforeDecorator();
    second.pendingTermRef = subjectRef;
    second.prodRefH = parentRef;
    second.prodRefI = arg1Ref;
    second.prodRefJ = arg2Ref;
    second.prodRefK = arg3Ref;
    first.pendingTermRef = subjectRef;
    first.prodRefH = parentRef;
    first.prodRefI = arg1Ref;
    first.prodRefJ = arg2Ref;
    first.prodRefK = arg3Ref;

    IStrategoTerm result = eval_after_decorator0_3_5.instance.invoke(
              context, current,
              this, first, second,
              boundTerm, arg1Ref.value, arg2Ref.value, arg3Ref.value, make_permissive.constAnonymous0);
    // Success needs a non-null result that $E$V$A$L__$F$A$I$L$E$D_0_0 fails on; every other case
    // returns null.
    if (result != null && $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, result) == null) return result;

    return null;

  }
}
