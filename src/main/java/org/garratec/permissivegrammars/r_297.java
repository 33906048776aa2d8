/*
 * Cached evaluation of the attribute constAttribute15 for the current term, using the cache held
 * in e_288. On a hit the cached value is used. On a miss the value is computed through
 * eval_$Test_decorator0_2_5 and written back with set_cached_attribute_0_4. On both paths the
 * value is returned only when $E$V$A$L__$F$A$I$L$E$D_0_0 fails on it.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class r_297 extends Strategy {
	TermReference g_288;
	TermReference c_288;
	TermReference d_288;
	TermReference f_288;
	TermReference e_288;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		// The term is passed both as the current term and as the lookup key.
		IStrategoTerm cached = get_cached_attribute_0_3.instance.invoke(context, term, e_288.value, term, make_permissive.constAttribute15);
		IStrategoTerm result;
		if (cached == null) {
			// Not cached yet: evaluate and store the attribute
			IStrategoTerm parent;
			matchParent : {
				// First use binds g_288. A non-matching term falls back to constUnknownParent0,
				// and an empty c_288 on the matching path fails.
				if (g_288.value == null) {
					g_288.value = term;
				} else if (g_288.value != term && !g_288.value.match(term)) {
					parent = make_permissive.constUnknownParent0;
					break matchParent;
				}
				if (c_288.value == null) {
					return null;
				}
				parent = c_288.value;
			}
			// CachedDownStrategy receives the same references, including the cache cell e_288.
			CachedDownStrategy lifted719 = new CachedDownStrategy();
			lifted719.parentRef = c_288;
			lifted719.subjectRef = g_288;
			lifted719.arg1Ref = d_288;
			lifted719.cacheRef = e_288;
			lifted719.arg2Ref = f_288;
			IStrategoTerm evaluated = eval_$Test_decorator0_2_5.instance.invoke(context, term, this, lifted719, parent, d_288.value, e_288.value, f_288.value, make_permissive.constAnonymous0);
			if (evaluated == null) {
				return null;
			}
			// Writes under the original term as key, with evaluated as both the current term and
			// the stored value.
			IStrategoTerm stored = set_cached_attribute_0_4.instance.invoke(context, evaluated, e_288.value, term, make_permissive.constAttribute15, evaluated);
			if (stored == null) {
				return null;
			}
			// This check runs only after the store call, so whatever the store did is not undone
			// when invoke then fails.
			if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, stored) != null) {
				return null;
			}
			result = stored;
		} else {
			// A cache hit goes through the same check as a fresh value.
			if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, cached) != null) {
				return null;
			}
			result = cached;
		}
		return result;
	}
}
