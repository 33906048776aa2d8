/*
 * Builds the error message string from the string form of the term held in o_207; the input term
 * is ignored.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class lifted150 extends Strategy
{
  TermReference o_207;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeString("cannot persist the rewrite of " + o_207.value);
  }
}
