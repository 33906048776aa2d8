/*
 * Forwards the current term to a new CollectStartSymbols that holds the same five reference
 * objects as this one. A binding made through them during the call is therefore seen here too.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class AfterDecoratorNext extends Strategy
{
  TermReference inputRef;
  TermReference parentRef;
  TermReference argRef1;
  TermReference argRef2;
  TermReference argRef3;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A new instance per call keeps no state of its own between calls; only the shared references
    // do.
    CollectStartSymbols collect = new CollectStartSymbols();
    collect.parent = parentRef;
    collect.firstArg = argRef1;
    collect.secondArg = argRef2;
    collect.thirdArg = argRef3;
    collect.boundTerm = inputRef;
    return collect.invoke(context, term);
  }
}
