/*
 * Calls eval_collect_bagof_decorator0_100000_2_5 with the input term, both Strategy fields and the
 * current values of fallbackRef, firstArg, secondArg, thirdArg and inputRef. It returns that
 * call's result, or null when the call fails.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class LiftedCollectBagofDecoratorStrategy extends Strategy
{ 
  TermReference fallbackRef;

  TermReference resultRef;

  TermReference firstArg;

  TermReference secondArg;

  TermReference thirdArg;

  TermReference inputRef;

  /**
   * LiftedBagofDecorator sets this to an instance whose own bagofDecorator is itself, which gives
   * the evaluated call a recursive strategy argument.
   */
  Strategy bagofDecorator;

  Strategy otherStrategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm updatedTerm) {
    final IStrategoTerm evaluated = eval_collect_bagof_decorator0_100000_2_5.instance.invoke(context, updatedTerm, bagofDecorator, otherStrategy, fallbackRef.value, firstArg.value, secondArg.value, thirdArg.value, inputRef.value);
    if (evaluated == null) {
      if (resultRef.value != null) {
        IStrategoTerm value = resultRef.value;
      }
      return null;
    }
    return evaluated;
  }
}
