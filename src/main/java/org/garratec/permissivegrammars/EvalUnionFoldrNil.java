/*
 * Identity step: returns its input unchanged and never fails; one shared instance serves every
 * caller.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

final class EvalUnionFoldrNil extends Strategy
{
  static final EvalUnionFoldrNil instance = new EvalUnionFoldrNil();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return term;
  }
}
