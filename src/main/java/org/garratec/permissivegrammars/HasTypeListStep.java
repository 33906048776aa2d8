/*
 * Delegates every call to innerStrategy, which must be assigned first; its result, including null
 * for failure, passes through unchanged.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

final class HasTypeListStep extends Strategy
{
  Strategy innerStrategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return innerStrategy.invoke(context, term);
  }
}
