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

  /**
   * The first input seen is recorded as cachedTerm, and that record stays even if evaluation then
   * fails.
   */
  @Override
  public IStrategoTerm invoke (Context context, IStrategoTerm term)
  { IStrategoTerm input = term;
    IStrategoTerm current = input;
    // a different term than the cached one is evaluated without caching
    if (cachedTerm.value == null)
      cachedTerm.value = input;
    else if (cachedTerm.value != input)
           if (! cachedTerm.value.match(input))
             { IStrategoTerm computed = evaluation.invoke(context, input);
               if (computed == null) return null; else return computed; }
    IStrategoTerm subject = current;
    // For the cached term, whether identical or matching, a stored result is returned without
    // running evaluation again.
    if (cachedResult.value != null)
      { IStrategoTerm computed = cachedResult.value; return computed; }
    else
      { IStrategoTerm computed = evaluation.invoke(context, subject);
        // A failed evaluation stores nothing, so the next call evaluates again. If cachedResult
        // was filled meanwhile, a result that neither is nor matches it makes the call fail.
        if (computed == null) return null;
        else
          { if (cachedResult.value == null)
              cachedResult.value = computed;
            else if (cachedResult.value != computed && ! cachedResult.value.match(computed)) return null; }
        return computed; }
  }
}
