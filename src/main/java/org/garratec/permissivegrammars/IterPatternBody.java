/*
 * Passes itself as the recursive step to eval_down_decorator0_2_5 with a new IterPatternRule. It
 * picks the parent to supply by comparing the current term with the bound subject.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * The down layer of in-iter-pattern: the nearest enclosing iteration symbol, climbing from the
 * subject through its parents.
 */
final class IterPatternBody extends Strategy
{
  TermReference subjectRef;
  TermReference arg1Ref;
  TermReference arg2Ref;
  TermReference arg3Ref;
  TermReference arg4Ref;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm parent;
    // The first term seen becomes the subject, and later calls compare against it.
    if (subjectRef.value == null)
      subjectRef.value = current;
    // Identity is checked before match, so the subject or a structurally equal term gets the real
    // parent from arg1Ref; any other term gets constUnknownParent0.
    if (subjectRef.value == current || subjectRef.value.match(current))
      parent = arg1Ref.value;
    else
      parent = make_permissive.constUnknownParent0;
    IStrategoTerm result = eval_down_decorator0_2_5.instance.invoke(context, current, this, new IterPatternRule(), parent, arg2Ref.value, arg3Ref.value, arg4Ref.value, make_permissive.constAnonymous0);
    // An EVAL_FAILED result counts as failure, as in the other decorator layers.
    if (result == null || $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, result) != null)
      return null;
    return result;
  }
}
