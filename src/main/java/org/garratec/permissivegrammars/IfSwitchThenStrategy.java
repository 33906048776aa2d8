package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * Binds resultRef to the current term, which marks that the then-branch ran.
 */
final class IfSwitchThenStrategy extends Strategy
{
  TermReference resultRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    resultRef.value = current;
    return current;
  }
}
