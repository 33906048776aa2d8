/*
 * Memoised evaluation of the $Test decorator. The term is looked up under constAttribute6 in the
 * cache from cacheRef. On a miss, the subject is bound or checked, eval_$Test_decorator0_2_5 runs
 * with a LiftedIsQuoteLit helper, and the result is stored under the same key for the original
 * term before it is returned.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class CachedTestAttributeStrategy extends Strategy {

  TermReference subjectRef;
  TermReference parentRef;
  TermReference arg1Ref;
  TermReference arg2Ref;
  TermReference cacheRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm result = get_cached_attribute_0_3.instance.invoke(
           context, current, cacheRef.value, current, make_permissive.constAttribute6);

    if (result == null) {
      // Bind the subject on first use; a mismatching subject yields the unknown-parent constant.
      IStrategoTerm boundTerm;
      bind: {
        if (subjectRef.value == null) {
          subjectRef.value = current;
        } else if (subjectRef.value != current && !subjectRef.value.match(current)) {
          boundTerm = make_permissive.constUnknownParent0;
          break bind;
        }
        if (parentRef.value == null) return null;
        boundTerm = parentRef.value;
      }

      // The helper receives the parent, argument, cache and subject reference objects themselves,
      // not their values, so any writes it makes to them carry over to later calls of this
      // strategy.
      LiftedIsQuoteLit lifted = new LiftedIsQuoteLit();
      lifted.firstRef = parentRef;
      lifted.secondRef = arg1Ref;
      lifted.thirdRef = cacheRef;
      lifted.fourthRef = arg2Ref;
      lifted.fallbackRef = subjectRef;
      result = eval_$Test_decorator0_2_5.instance.invoke(context, current, this, lifted, boundTerm, arg1Ref.value, cacheRef.value, arg2Ref.value, make_permissive.constAnonymous0);
      if (result == null) return null;
      result = set_cached_attribute_0_4.instance.invoke(context, result, cacheRef.value, current, make_permissive.constAttribute6, result);
      if (result == null) return null;
    }

    // Cache hits pass through this check too, so both paths fail when $E$V$A$L__$F$A$I$L$E$D_0_0
    // succeeds on the value.
    if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, result) != null) return null;

    return result;

  }
}
