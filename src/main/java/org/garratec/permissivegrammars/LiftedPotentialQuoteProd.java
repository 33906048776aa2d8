/*
 * Calls eval_in_potential_quote_prod_prod_100030_0_4 on the input term with the current values of
 * termRefT, firstArg, secondArg and thirdArg. It returns what that call returns, with null meaning
 * failure.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class LiftedPotentialQuoteProd extends Strategy
{ 
  TermReference termRefT;

  TermReference firstArg;

  TermReference secondArg;

  TermReference thirdArg;

  TermReference resultRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm updatedTerm) {
    // resultRef is not passed. LiftedQuoteSection creates a new instance of this class per call
    // that shares its references.
    final IStrategoTerm evaluated = eval_in_potential_quote_prod_prod_100030_0_4.instance.invoke(context, updatedTerm, termRefT.value, firstArg.value, secondArg.value, thirdArg.value);
    if (evaluated == null) {
      if (resultRef.value != null) {
        IStrategoTerm value = resultRef.value;
      }
      return null;
    }
    return evaluated;
  }
}
