/*
 * Forwards the term to the strategy in p_175 and returns that strategy's result, or null when it
 * fails; invoke reads none of the five term-reference fields.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class lifted77 extends Strategy
{
  Strategy p_175;
  TermReference j_175;
  TermReference d_175;
  TermReference e_175;
  TermReference f_175;
  TermReference g_175;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return p_175.invoke(context, term);
  }
}
