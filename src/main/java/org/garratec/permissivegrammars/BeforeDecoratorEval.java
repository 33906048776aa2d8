/*
 * Builds both inner layers for eval_before_decorator0_3_5 and passes itself as the recursive
 * strategy. Both layers get the same five reference objects, so a binding made through one is
 * visible to the other.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * The before layer of kernel-insert-prods: a reject production is skipped, anything else is
 * collected by LiftedCollectBagofDecorator.
 */
final class BeforeDecoratorEval extends Strategy
{
  TermReference sourceRef;
  TermReference fallbackRef;
  TermReference firstArg;
  TermReference secondArg;
  TermReference thirdArg;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // The real parent goes only to the very object held in sourceRef, tested by reference; any
    // other term, even an equal copy, gets constUnknownParent0.
    IStrategoTerm parent = sourceRef.value == current ? fallbackRef.value : make_permissive.constUnknownParent0;
    LiftedCollectBagofDecorator eval = new LiftedCollectBagofDecorator();
    eval.pendingTermRef = sourceRef;
    eval.prodRefH = fallbackRef;
    eval.prodRefI = firstArg;
    eval.prodRefJ = secondArg;
    eval.prodRefK = thirdArg;
    LiftedRejectProdCheck before = new LiftedRejectProdCheck();
    before.pendingTermRef = sourceRef;
    before.prodRefH = fallbackRef;
    before.prodRefI = firstArg;
    before.prodRefJ = secondArg;
    before.prodRefK = thirdArg;
    // The three argument values are read now, at call time, so later rebinding of those references
    // affects only later calls.
    IStrategoTerm result = eval_before_decorator0_3_5.instance.invoke(context, current, this, eval, before, parent, firstArg.value, secondArg.value, thirdArg.value, make_permissive.constAnonymous0);
    // A result matching EVAL_FAILED is reported as failure, so callers never receive the marker.
    if (result == null || $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, result) != null)
      return null;
    return result;
  }
}
