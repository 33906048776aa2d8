/*
 * Works like the before-lookup, but keys the cache with constAttribute16 and evaluates through
 * eval_down_decorator0_2_5 with a single closure holding the five shared references. On a miss,
 * the evaluated value is returned without being written to attributeTable by this strategy, so a
 * later call evaluates again unless something else has filled the cache. A cached or evaluated
 * value fails the strategy when $E$V$A$L__$F$A$I$L$E$D_0_0 succeeds on it.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class CachedDownLookup extends Strategy
{ 
	TermReference parentRef;
	TermReference inputTerm;
	TermReference parentTable;
	TermReference attributeTable;
	TermReference rewriteTable;
	
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		// The cache key is the term itself plus constAttribute16, read from attributeTable.
		IStrategoTerm cached = get_cached_attribute_0_3.instance.invoke(context, term, attributeTable.value, term,
				make_permissive.constAttribute16);
		IStrategoTerm result;
		
		if (cached == null)
		{
			IStrategoTerm parent;
			
			matched:
			{
				// The first call binds inputTerm. A term that does not match it uses the
				// unknown-parent constant instead of parentRef.
				if (inputTerm.value == null) {
					inputTerm.value = term;
				} else if (inputTerm.value != term && !inputTerm.value.match(term)) {
					// Another input term is evaluated with an unknown parent
					parent = make_permissive.constUnknownParent0;
					break matched;
				}
				
				// Reached only for the bound input term. Without a parent the lookup fails; it
				// does not fall back to the unknown-parent constant.
				if (parentRef.value == null) {
					return null;
				}
				
				parent = parentRef.value;
			}
			
			IStrategoTerm anonymous = make_permissive.constAnonymous0;
			lifted240 closure = new lifted240();
			closure.f_299 = parentRef;
			closure.g_299 = parentTable;
			closure.h_299 = attributeTable;
			closure.i_299 = rewriteTable;
			closure.k_299 = inputTerm;
			
			IStrategoTerm evaluated = eval_down_decorator0_2_5.instance.invoke(context, term, this, closure, parent,
					parentTable.value, attributeTable.value, rewriteTable.value, anonymous);
			
			if (evaluated == null)
			{
				return null;
			}
			
			if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, evaluated) != null)
			{
				return null;
			}
			
			result = evaluated;
		}
		else
		{
			if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, cached) != null)
			{
				return null;
			}
			
			result = cached;
		}
		
		return result;
	}
}
