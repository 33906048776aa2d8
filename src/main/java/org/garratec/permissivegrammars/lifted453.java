/*
 * Ignores its input and returns a new string term holding the help line for the -m/--main option,
 * built through the context's term factory.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

final class lifted453 extends Strategy
{
  static final lifted453 instance = new lifted453();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return context.getFactory().makeString("-m NAME | --main NAME   the main module to make permissive (default: the first module)");
  }
}
