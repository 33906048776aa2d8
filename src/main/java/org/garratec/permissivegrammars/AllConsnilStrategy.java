/*
 * Applies argStrategy to current and, if that succeeds, passes the result to all_consnil_1_0 with
 * this same strategy, so the step recurses; if either step fails, the result is null.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

final class AllConsnilStrategy extends Strategy {

  Strategy argStrategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {

    IStrategoTerm result = argStrategy.invoke(context, current);
    if (result != null) {
      IStrategoTerm r = all_consnil_1_0.instance.invoke(context, result, this);
      if (r != null) return r;
    }

    return null;

  }
}
