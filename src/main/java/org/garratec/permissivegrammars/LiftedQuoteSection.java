package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * Builds a new LiftedPotentialQuoteProd on every call but gives it the same TermReference objects, so
 * its bindings stay visible here.
 */
final class LiftedQuoteSection extends Strategy
{ 
  TermReference termRefT;

  TermReference resultRef;

  TermReference firstArg;

  TermReference secondArg;

  TermReference thirdArg;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm updatedTerm) {
    LiftedPotentialQuoteProd s = new LiftedPotentialQuoteProd();
    s.termRefT = termRefT;
    s.resultRef = resultRef;
    s.firstArg = firstArg;
    s.secondArg = secondArg;
    s.thirdArg = thirdArg;
    final IStrategoTerm result = s.invoke(context, updatedTerm);
    return result != null ? result : null;
  }
}
