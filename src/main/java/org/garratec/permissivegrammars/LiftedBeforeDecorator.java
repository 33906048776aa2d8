/*
 * Forwards the input term to a new BeforeDecoratorEval that shares this object's five
 * TermReference objects under its own field names, and returns its result or null on failure.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class LiftedBeforeDecorator extends Strategy
{ 
  TermReference pendingTermRef;

  TermReference prodRefH;

  TermReference prodRefI;

  TermReference prodRefJ;

  TermReference prodRefK;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm updatedTerm) {
    BeforeDecoratorEval s = new BeforeDecoratorEval();
    // pendingTermRef becomes sourceRef and prodRefH becomes fallbackRef, while prodRefI to
    // prodRefK fill firstArg to thirdArg in order.
    s.sourceRef = pendingTermRef;
    s.fallbackRef = prodRefH;
    s.firstArg = prodRefI;
    s.secondArg = prodRefJ;
    s.thirdArg = prodRefK;
    final IStrategoTerm result = s.invoke(context, updatedTerm);
    return result != null ? result : null;
  }
}
