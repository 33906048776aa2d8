/*
 * Applies set_parent_0_2 to the term with the current values of w_207 and d_208 and returns
 * whatever it returns, null included.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class lifted152 extends Strategy
{
  TermReference w_207;
  TermReference d_208;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return set_parent_0_2.instance.invoke(context, term, w_207.value, d_208.value);
  }
}
