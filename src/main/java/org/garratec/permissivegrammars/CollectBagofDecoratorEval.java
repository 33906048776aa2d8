/*
 * Runs eval_collect_bagof_decorator0_2_5 with itself as the recursive strategy and a new
 * LiftedInsertProds that shares this object's five references.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * The collect-bagof layer of kernel-insert-prods: the insertions of every subterm, gathered by
 * LiftedInsertProds.
 */
final class CollectBagofDecoratorEval extends Strategy
{
  TermReference sourceRef;
  TermReference fallbackRef;
  TermReference firstArg;
  TermReference secondArg;
  TermReference thirdArg;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // Reference identity picks the parent: only the object held in sourceRef gets fallbackRef's
    // value, and every other term gets constUnknownParent0.
    IStrategoTerm parent = sourceRef.value == current ? fallbackRef.value : make_permissive.constUnknownParent0;
    LiftedInsertProds bagof = new LiftedInsertProds();
    bagof.pendingTermRef = sourceRef;
    bagof.prodRefH = fallbackRef;
    bagof.prodRefI = firstArg;
    bagof.prodRefJ = secondArg;
    bagof.prodRefK = thirdArg;
    IStrategoTerm result = eval_collect_bagof_decorator0_2_5.instance.invoke(context, current, this, bagof, parent, firstArg.value, secondArg.value, thirdArg.value, make_permissive.constAnonymous0);
    // A null result or the EVAL_FAILED marker both become null.
    if (result == null || $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, result) != null)
      return null;
    return result;
  }
}
