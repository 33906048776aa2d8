/*
 * Runs eval_collect_bagof_decorator0_100000_2_5 through a two-instance chain of
 * LiftedCollectBagofDecoratorStrategy. The outer instance is invoked on the input term and passes
 * the inner one as its recursive strategy argument. Both instances receive the same TermReference
 * objects, so a binding made at any depth is visible to every level and to whoever holds these
 * references.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * A fresh pair of LiftedCollectBagofDecoratorStrategy instances is made per call, so the self-referencing pair
 * is never shared between calls.
 */
final class LiftedBagofDecorator extends Strategy
{ 
  TermReference fallbackRef;

  TermReference resultRef;

  TermReference firstArg;

  TermReference secondArg;

  TermReference thirdArg;

  TermReference inputRef;

  Strategy otherStrategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm updatedTerm) {
    // The inner instance refers to itself for recursion
    LiftedCollectBagofDecoratorStrategy inner = new LiftedCollectBagofDecoratorStrategy();
    LiftedCollectBagofDecoratorStrategy s = new LiftedCollectBagofDecoratorStrategy();
    // Only field assignments happen before s.invoke, so the order of the wiring lines does not
    // matter, but every field on both instances must be set before that call.
    s.bagofDecorator = inner;
    s.otherStrategy = otherStrategy;
    s.fallbackRef = fallbackRef;
    s.resultRef = resultRef;
    s.firstArg = firstArg;
    s.secondArg = secondArg;
    s.thirdArg = thirdArg;
    s.inputRef = inputRef;
    inner.bagofDecorator = inner;
    inner.otherStrategy = otherStrategy;
    inner.fallbackRef = fallbackRef;
    inner.resultRef = resultRef;
    inner.firstArg = firstArg;
    inner.secondArg = secondArg;
    inner.thirdArg = thirdArg;
    inner.inputRef = inputRef;
    final IStrategoTerm result = s.invoke(context, updatedTerm);
    return result != null ? result : null;
  }
}
