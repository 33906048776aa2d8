/*
 * Forwards the term, both strategies and the current values of five references to
 * eval_graph_search_decorator0_100000_2_5, and returns that result directly without checking for
 * the failure marker.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class NonCircularDecoratorEval extends Strategy
{
  TermReference resultRef;
  TermReference fallbackRef;
  TermReference sourceRef;
  TermReference inputRef;
  TermReference firstArg;
  TermReference secondArg;
  TermReference thirdArg;
  Strategy innerStrategy;
  Strategy otherStrategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // innerStrategy and otherStrategy must be set before invoke; reference values are read at each
    // call, so a rebinding is seen by the next call.
    return eval_graph_search_decorator0_100000_2_5.instance.invoke(context, term, innerStrategy, otherStrategy, fallbackRef.value, firstArg.value, secondArg.value, thirdArg.value, sourceRef.value);
  }
}
