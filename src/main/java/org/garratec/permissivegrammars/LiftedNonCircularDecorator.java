/*
 * Builds a pair of NonCircularDecoratorEval instances on each call, then invokes the outer one on
 * the input term. The inner instance points at itself through innerStrategy, and the outer
 * instance points at the inner. Both receive the same seven TermReference objects and the same
 * otherStrategy, so bindings made at any recursion depth land in the references this object holds.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class LiftedNonCircularDecorator extends Strategy
{ 
  TermReference resultRef;

  TermReference fallbackRef;

  TermReference sourceRef;

  TermReference inputRef;

  TermReference firstArg;

  TermReference secondArg;

  TermReference thirdArg;

  Strategy otherStrategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm updatedTerm) {
    // The inner instance refers to itself for recursion
    final NonCircularDecoratorEval inner = new NonCircularDecoratorEval();
    final NonCircularDecoratorEval s = new NonCircularDecoratorEval();
    // Every field on both instances must be assigned before s.invoke; a field left unassigned
    // stays null in whichever instance the recursion reaches.
    s.innerStrategy = inner;
    s.otherStrategy = otherStrategy;
    s.resultRef = resultRef;
    s.fallbackRef = fallbackRef;
    s.sourceRef = sourceRef;
    s.inputRef = inputRef;
    s.firstArg = firstArg;
    s.secondArg = secondArg;
    s.thirdArg = thirdArg;
    inner.innerStrategy = inner;
    inner.otherStrategy = otherStrategy;
    inner.resultRef = resultRef;
    inner.fallbackRef = fallbackRef;
    inner.sourceRef = sourceRef;
    inner.inputRef = inputRef;
    inner.firstArg = firstArg;
    inner.secondArg = secondArg;
    inner.thirdArg = thirdArg;
    // A fresh pair per call keeps the instances of one invocation from being reused by another.
    final IStrategoTerm result = s.invoke(context, updatedTerm);
    return result != null ? result : null;
  }
}
