/*
 * Caches one result of the wrapped evaluation strategy for one term, keeping both in shared
 * TermReference cells. The first term seen is stored in cachedTerm. Later calls with that term, or
 * one matching it, reuse cachedResult, while any other term is evaluated afresh each time.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class MemoizedEvaluation extends Strategy 
{ TermReference cachedTerm;

  TermReference cachedResult;

  Strategy evaluation;

  MemoizedEvaluation ()
  {
  }

  @Override
  public IStrategoTerm invoke (Context context, IStrategoTerm term)
  { // a different term than the cached one is evaluated without caching
    if (cachedTerm.value == null)
      cachedTerm.value = term;
    else if (cachedTerm.value != term)
           if (! cachedTerm.value.match(term))
             return evaluation.invoke(context, term);
    if (cachedResult.value != null)
      return cachedResult.value;
    else
      { IStrategoTerm computed = evaluation.invoke(context, term);
        // A failure stores nothing, so the next matching call runs evaluation again.
        if (computed == null) return null;
        else
          { if (cachedResult.value == null)
              cachedResult.value = computed;
            else if (cachedResult.value != computed && ! cachedResult.value.match(computed)) return null; }
        return computed; }
  }
}
