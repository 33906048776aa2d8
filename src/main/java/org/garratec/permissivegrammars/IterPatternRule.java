package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * The rule of in-iter-pattern: an iter, iter-star, iter-sep or iter-star-sep symbol. Any other
 * term gives no value, so the down decorator asks the parent.
 */
final class IterPatternRule extends Strategy
{
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if (current.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) current).getConstructor().getName().startsWith("iter"))
      return current;
    return null;
  }
}
