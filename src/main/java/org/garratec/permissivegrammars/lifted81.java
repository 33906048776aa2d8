/*
 * Memoises innerStrategy for one bound input: the first call binds inputRef and caches its result
 * in resultRef, and later calls with a matching input return that term without running
 * innerStrategy. For example, a first call with term X computes R and stores it, and a second call
 * with X returns R directly. An input that does not match bypasses the cache entirely and returns
 * innerStrategy's own result, and the cache is left as it was.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class lifted81 extends Strategy
{ 
  TermReference inputRef;

  TermReference resultRef;

  Strategy innerStrategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm result = null;
    if (inputRef.value == null)
    {
      inputRef.value = current;
    }
    else if (inputRef.value != current && !inputRef.value.match(current))
    {
      // a different input is evaluated without the cached result
      result = innerStrategy.invoke(context, current);
      if (result == null)
      {
        return null;
      }
      return result;
    }
    IStrategoTerm cached = null;
    // A cached result is returned even before any check that it still matches.
    if (resultRef.value != null)
    {
      cached = resultRef.value;
    }
    else
    {
      IStrategoTerm computed = innerStrategy.invoke(context, current);
      if (computed == null)
      {
        return null;
      }
      do
      {
        // innerStrategy may itself have filled resultRef, since it is shared, so the computed term
        // is kept only if the slot is still empty or holds a matching term; otherwise the call
        // fails.
        if (resultRef.value == null)
        {
          resultRef.value = computed;
          cached = computed;
          break;
        }
        if (resultRef.value == computed || resultRef.value.match(computed))
        {
          cached = computed;
          break;
        }
        return null;
      } while (false);
    }
    return cached;
  }
}
