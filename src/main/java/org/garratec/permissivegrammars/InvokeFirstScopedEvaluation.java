package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class InvokeFirstScopedEvaluation extends Strategy 
{ TermReference parent;

  TermReference boundTerm;

  TermReference firstArg;

  TermReference secondArg;

  TermReference thirdArg;

  InvokeFirstScopedEvaluation ()
  {
  }

  /**
   * Runs a new FirstUninitLazyMap on each call and passes its result or failure (null) through
   * unchanged.
   */
  @Override
  public IStrategoTerm invoke (Context context, IStrategoTerm t)
  { FirstUninitLazyMap tmp = new FirstUninitLazyMap();
    // The references are shared, not copied, so bindings the inner strategy makes stay visible to
    // the caller.
    tmp.parent = parent;
    tmp.boundTerm = boundTerm;
    tmp.firstArg = firstArg;
    tmp.secondArg = secondArg;
    tmp.thirdArg = thirdArg;
    return tmp.invoke(context, t);
  }
}
