/*
 * Follows the same cache-then-compute path as TestDecoratorCached but reads and writes the slot
 * for constAttribute16. On a miss it computes with a CachedDownLookup helper. The helper's fields
 * carry different names, so the wiring below maps argRef1, attrKeyRef and argRef2 onto
 * parentTable, attributeTable and rewriteTable. The evaluator and its constAnonymous0 argument are
 * the same as in the sibling, so only the helper and the cache slot differ. Null is returned on
 * any failed step or when $E$V$A$L__$F$A$I$L$E$D_0_0 succeeds on the result.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class TestDecoratorCachedAlt extends Strategy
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
    IStrategoTerm cached = get_cached_attribute_0_3.instance.invoke(context, current, attrKeyRef.value, current, make_permissive.constAttribute16);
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
        if (parentRef.value == null)
        {
          // The miss path stops here when the parent is unbound for a first-bound or matching
          // input.
          return null;
        }
        parentTerm = parentRef.value;
      }
      // The field order here matches the positional arguments given to the evaluator, so the
      // helper sees the same three tables.
      CachedDownLookup lifted236 = new CachedDownLookup();
      lifted236.parentRef = parentRef;
      lifted236.parentTable = argRef1;
      lifted236.attributeTable = attrKeyRef;
      lifted236.rewriteTable = argRef2;
      lifted236.inputTerm = inputRef;
      IStrategoTerm computed = eval_$Test_decorator0_2_5.instance.invoke(context, current, this, lifted236, parentTerm, argRef1.value, attrKeyRef.value, argRef2.value, make_permissive.constAnonymous0);
      if (computed == null)
      {
        return null;
      }
      // The constant must match the one used in the lookup above, or later calls would never hit
      // this entry.
      IStrategoTerm stored = set_cached_attribute_0_4.instance.invoke(context, computed, attrKeyRef.value, current, make_permissive.constAttribute16, computed);
      if (stored == null || $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, stored) != null)
      {
        return null;
      }
      result = stored;
    }
    else
    {
      // A cached entry that the failure check flags makes every lookup fail.
      if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, cached) != null)
      {
        return null;
      }
      result = cached;
    }
    return result;
  }
}
