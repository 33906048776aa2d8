package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * The rule of in-kernel-section: a kernel syntax section.
 * Any other term gives no value, so the down decorator asks the parent.
 */
final class lifted240 extends Strategy
{
  TermReference f_299;

  TermReference g_299;

  TermReference h_299;

  TermReference i_299;

  TermReference k_299;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if (current.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) current).getConstructor() == make_permissive._conssyntax_1)
      return current;
    return null;
  }
}
