/*
 * Adapts eval_at_root_decorator0_100000_2_5 to the single-term Strategy interface. invoke passes
 * the input term, innerStrategy, otherStrategy and the current values of firstArg to fourthArg and
 * sourceRef, then returns that call's result, with null meaning failure.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class LiftedAtRootDecorator extends Strategy
{ 
  TermReference sourceRef;

  TermReference resultRef;

  TermReference firstArg;

  TermReference secondArg;

  TermReference thirdArg;

  TermReference fourthArg;

  Strategy innerStrategy;

  Strategy otherStrategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm updatedTerm) {
    // resultRef is not among the arguments, and the references are read at call time, so values
    // bound through them before this call are seen.
    final IStrategoTerm evaluated = eval_at_root_decorator0_100000_2_5.instance.invoke(context, updatedTerm, innerStrategy, otherStrategy, firstArg.value, secondArg.value, thirdArg.value, fourthArg.value, sourceRef.value);
    if (evaluated == null) {
      if (resultRef.value != null) {
        IStrategoTerm value = resultRef.value;
      }
      return null;
    }
    return evaluated;
  }
}
