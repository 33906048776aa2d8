/*
 * Ignores its input and always returns the constant constNil0, so it never fails and every call
 * gives the same term object.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

final class CombinedCrushNil extends Strategy
{
  static final CombinedCrushNil instance = new CombinedCrushNil();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return make_permissive.constNil0;
  }
}
