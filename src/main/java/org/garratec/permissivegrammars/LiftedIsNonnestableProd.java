/*
 * Wraps eval_is_nonnestable_prod_100040_0_4 as a Strategy. The input term and the current values
 * of firstRef to fourthRef are passed in, and the call's result is returned unchanged, with null
 * standing for failure.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class LiftedIsNonnestableProd extends Strategy
{ 
  TermReference firstRef;

  TermReference secondRef;

  TermReference thirdRef;

  TermReference fourthRef;

  TermReference fallbackRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm updatedTerm) {
    // fallbackRef is not among the arguments, and the referenced values are read at the moment of
    // the call.
    final IStrategoTerm evaluated = eval_is_nonnestable_prod_100040_0_4.instance.invoke(context, updatedTerm, firstRef.value, secondRef.value, thirdRef.value, fourthRef.value);
    if (evaluated == null) {
      if (fallbackRef.value != null) {
        IStrategoTerm value = fallbackRef.value;
      }
      return null;
    }
    return evaluated;
  }
}
