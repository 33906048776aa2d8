/*
 * Rewrites a term equal to y_207 into z_207 and returns null for any other; the reference check
 * skips the structural match for the very same object.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class lifted151 extends Strategy
{
  TermReference y_207;
  TermReference z_207;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return term == y_207.value || term.match(y_207.value) ? z_207.value : null;
  }
}
