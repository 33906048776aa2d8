/*
 * Does the same memoised down-decorator evaluation as CachedDownSetStrategy, but keys the lookup
 * by constAttribute15 and builds a lifted227 helper. On a miss, the computed result is returned
 * with no set_cached_attribute_0_4 call in this class.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class CachedDownStrategy extends Strategy {

  TermReference parentRef;
  TermReference subjectRef;
  TermReference arg1Ref;
  TermReference cacheRef;
  TermReference arg2Ref;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm result = get_cached_attribute_0_3.instance.invoke(
           context, current, cacheRef.value, current, make_permissive.constAttribute15);

    if (result == null) {
      // Bind the subject on first use; a mismatching subject yields the unknown-parent constant.
      IStrategoTerm boundTerm;
      // The subject is bound or checked only on a cache miss; a hit leaves subjectRef as it was.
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

      lifted227 lifted = new lifted227();
      lifted.c_288 = parentRef;
      lifted.d_288 = arg1Ref;
      lifted.e_288 = cacheRef;
      lifted.f_288 = arg2Ref;
      lifted.g_288 = subjectRef;
      result = eval_down_decorator0_2_5.instance.invoke(context, current, this, lifted, boundTerm, arg1Ref.value, cacheRef.value, arg2Ref.value, make_permissive.constAnonymous0);
      if (result == null) return null;
    }

    // Applies to cached and computed results alike: a value that $E$V$A$L__$F$A$I$L$E$D_0_0
    // succeeds on turns into failure.
    if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, result) != null) return null;

    return result;

  }
}
