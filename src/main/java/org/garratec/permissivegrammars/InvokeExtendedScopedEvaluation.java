/*
 * Builds a fresh ExtendedScopedEvaluation on each call, hands it the seven TermReference cells
 * this object holds, and returns its result unchanged. The references are passed rather than their
 * values, so anything it writes into those cells is seen by this object and by later calls.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class InvokeExtendedScopedEvaluation extends Strategy 
{ TermReference fifthArg;

  TermReference parent;

  TermReference fourthArg;

  TermReference boundTerm;

  TermReference firstArg;

  TermReference secondArg;

  TermReference thirdArg;

  InvokeExtendedScopedEvaluation ()
  {
  }

  @Override
  public IStrategoTerm invoke (Context context, IStrategoTerm t)
  { ExtendedScopedEvaluation tmp = new ExtendedScopedEvaluation();
    tmp.fifthArg = fifthArg;
    tmp.parent = parent;
    tmp.fourthArg = fourthArg;
    tmp.boundTerm = boundTerm;
    tmp.firstArg = firstArg;
    tmp.secondArg = secondArg;
    tmp.thirdArg = thirdArg;
    return tmp.invoke(context, t);
  }
}
