package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * The rule of in-context-free-section: a context-free-syntax section.
 * Any other term gives no value, so the down decorator asks the parent.
 */
final class lifted224 extends Strategy
{
  TermReference l_286;

  TermReference m_286;

  TermReference n_286;

  TermReference o_286;

  TermReference p_286;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if (current.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) current).getConstructor() == make_permissive._conscontext_free_syntax_1)
      return current;
    return null;
  }
}
