/*
 * Exposes eval_is_quote_lit_lit_100010_0_4 through the Strategy interface. It feeds the input and
 * the values held by firstRef to fourthRef, and returns the result as is, or null when the test
 * fails.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class LiftedIsQuoteLit extends Strategy
{ 
  TermReference firstRef;

  TermReference secondRef;

  TermReference thirdRef;

  TermReference fourthRef;

  TermReference fallbackRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm updatedTerm) {
    // Only the four numbered references are passed; fallbackRef is left out of the call.
    final IStrategoTerm evaluated = eval_is_quote_lit_lit_100010_0_4.instance.invoke(context, updatedTerm, firstRef.value, secondRef.value, thirdRef.value, fourthRef.value);
    if (evaluated == null) {
      if (fallbackRef.value != null) {
        IStrategoTerm value = fallbackRef.value;
      }
      return null;
    }
    return evaluated;
  }
}
