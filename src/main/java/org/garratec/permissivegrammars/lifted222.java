package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * The rule of current-prod: a production is its own current production.
 * Any other term gives no value, so the down decorator asks the parent.
 */
final class lifted222 extends Strategy
{
  TermReference l_283;

  TermReference m_283;

  TermReference o_283;

  TermReference p_283;

  TermReference q_283;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if (current.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) current).getConstructor() == make_permissive._consprod_3)
      return current;
    return null;
  }
}
