package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class InvokeSecondScopedEvaluation extends Strategy 
{ TermReference parent;

  TermReference boundTerm;

  TermReference firstArg;

  TermReference thirdArg;

  TermReference secondArg;

  InvokeSecondScopedEvaluation ()
  {
  }

  /**
   * Runs a new SecondUninitLazyMap on each call and passes its result or failure (null) through
   * unchanged.
   */
  @Override
  public IStrategoTerm invoke (Context context, IStrategoTerm t)
  { SecondUninitLazyMap tmp = new SecondUninitLazyMap();
    // The references are shared, not copied, so bindings the inner strategy makes stay visible to
    // the caller.
    tmp.parent = parent;
    tmp.boundTerm = boundTerm;
    tmp.firstArg = firstArg;
    tmp.thirdArg = thirdArg;
    tmp.secondArg = secondArg;
    return tmp.invoke(context, t);
  }
}
