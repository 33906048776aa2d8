package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * Gives the switch name bound in switchRef, whatever the current term.
 */
final class IfSwitchNameStrategy extends Strategy
{
  TermReference switchRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return switchRef.value;
  }
}
