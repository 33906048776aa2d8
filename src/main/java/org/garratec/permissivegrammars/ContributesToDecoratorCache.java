/*
 * Looks up a cached attribute for the current term and, on a miss, computes it, stores it and
 * returns what was stored. The lookup and the store both use the key in attrKeyRef and the
 * constant constAttribute18, so they address the same cache slot. The five TermReference fields
 * are handed to three helper strategies built on each miss, and those helpers get the same
 * reference objects, so the input bound here is visible to them. On both the hit path and the miss
 * path, the term is rejected (null) whenever $E$V$A$L__$F$A$I$L$E$D_0_0 succeeds on it.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class ContributesToDecoratorCache extends Strategy
{ 
  TermReference inputRef;

  TermReference parentRef;

  TermReference argRef1;

  TermReference attrKeyRef;

  TermReference argRef2;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm result = null;
    // current is passed twice: once as the term the strategy runs on and once as the node whose
    // cache is read.
    IStrategoTerm cached = get_cached_attribute_0_3.instance.invoke(context, current, attrKeyRef.value, current, make_permissive.constAttribute18);
    if (cached == null)
    {
      IStrategoTerm parentTerm = null;
      boolean inputMatches = true;
      // bind the input on first use; a different input uses the unknown-parent constant
      if (inputRef.value == null)
      {
        inputRef.value = current;
      }
      else if (inputRef.value != current && !inputRef.value.match(current))
      {
        inputMatches = false;
        parentTerm = make_permissive.constUnknownParent0;
      }
      if (inputMatches)
      {
        // On a first-bound or matching input the parent must already be bound; without it the
        // strategy fails before any evaluation or store happens.
        if (parentRef.value == null)
        {
          return null;
        }
        parentTerm = parentRef.value;
      }
      // The helpers are created only on a cache miss, so a hit never allocates them.
      lifted312 lifted312 = new lifted312();
      lifted294 lifted294 = new lifted294();
      lifted256 lifted256 = new lifted256();
      lifted312.inputRef = inputRef;
      lifted312.parentRef = parentRef;
      lifted312.argRef1 = argRef1;
      lifted312.attrKeyRef = attrKeyRef;
      lifted312.argRef2 = argRef2;
      lifted294.inputRef = inputRef;
      lifted294.parentRef = parentRef;
      lifted294.argRef1 = argRef1;
      lifted294.attrKeyRef = attrKeyRef;
      lifted294.argRef2 = argRef2;
      lifted256.parentRef = parentRef;
      lifted256.argRef1 = argRef1;
      lifted256.attrKeyRef = attrKeyRef;
      lifted256.argRef2 = argRef2;
      lifted256.inputRef = inputRef;
      // The evaluator receives this strategy itself, the three helpers and the current values of
      // the shared references, read at call time.
      IStrategoTerm computed = eval_contributes_to_decorator0_4_5.instance.invoke(context, current, this, lifted256, lifted294, lifted312, parentTerm, argRef1.value, attrKeyRef.value, argRef2.value, make_permissive.constAttribute18);
      if (computed == null)
      {
        return null;
      }
      // The term returned by the store, not the computed one, becomes the result, so a later hit
      // yields what set_cached_attribute_0_4 returned.
      IStrategoTerm stored = set_cached_attribute_0_4.instance.invoke(context, computed, attrKeyRef.value, current, make_permissive.constAttribute18, computed);
      if (stored == null || $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, stored) != null)
      {
        return null;
      }
      result = stored;
    }
    else
    {
      // A cached term gets the same failure check as a fresh one, so an entry that the check flags
      // fails on every lookup.
      if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, cached) != null)
      {
        return null;
      }
      result = cached;
    }
    return result;
  }
}
