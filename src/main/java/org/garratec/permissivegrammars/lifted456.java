/*
 * Ignores its input and returns a new string term holding the help line for the -n/--name option,
 * built through the context's term factory.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

final class lifted456 extends Strategy
{
  static final lifted456 instance = new lifted456();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return context.getFactory().makeString("-n NAME | --name NAME   the name of the permissive module (default: the main module's name + \"-Permissive\")");
  }
}
