package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * The rule of in-lexical-section: a lexical-syntax section.
 * Any other term gives no value, so the down decorator asks the parent.
 */
final class lifted227 extends Strategy
{
  TermReference c_288;

  TermReference d_288;

  TermReference e_288;

  TermReference f_288;

  TermReference g_288;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if (current.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) current).getConstructor() == make_permissive._conslexical_syntax_1)
      return current;
    return null;
  }
}
