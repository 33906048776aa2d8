package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * The step that persists a pending anonymous rewrite: the grammar declares none, so none is
 * pending.
 */
final class lifted132 extends Strategy
{
  TermReference s_205;
  TermReference t_205;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return null;
  }
}
