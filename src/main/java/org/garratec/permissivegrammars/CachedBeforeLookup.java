/*
 * Looks up a cached attribute for the current term. On a miss it evaluates the attribute with
 * eval_before_decorator0_3_5 and writes the outcome back under the same key. The five
 * TermReference fields are shared state: each miss copies them into two new closures, so nested
 * evaluation reads and binds the same inputTerm, parentRef and tables. Any value on which
 * $E$V$A$L__$F$A$I$L$E$D_0_0 succeeds makes the strategy fail.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class CachedBeforeLookup extends Strategy
{ 
	TermReference inputTerm;
	TermReference parentRef;
	TermReference parentTable;
	TermReference rewriteTable;
	TermReference cacheRef;
	
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		// Lookup and store below both use cacheRef.value, term and constAttribute1. Keep them
		// in sync, or stored values are never found.
		IStrategoTerm cached = get_cached_attribute_0_3.instance.invoke(context, term, cacheRef.value, term,
				make_permissive.constAttribute1);
		IStrategoTerm result;
		
		if (cached == null)
		{
			IStrategoTerm parent;
			
			matched:
			{
				// A term that equals the bound inputTerm, by identity or by match, uses parentRef
				// as its parent. If no parent has been set, the strategy fails at once.
				if (inputTerm.value == null) {
					inputTerm.value = term;
				} else if (inputTerm.value != term && !inputTerm.value.match(term)) {
					// Another input term is evaluated with an unknown parent
					parent = make_permissive.constUnknownParent0;
					break matched;
				}
				
				if (parentRef.value == null) {
					return null;
				}
				
				parent = parentRef.value;
			}
			
			IStrategoTerm anonymous = make_permissive.constAnonymous0;
			lifted157 closure = new lifted157();
			CollectBagofLookup beforeClosure = new CollectBagofLookup();
			closure.g_209 = inputTerm;
			closure.c_209 = parentRef;
			closure.d_209 = parentTable;
			closure.e_209 = cacheRef;
			closure.f_209 = rewriteTable;
			beforeClosure.parentRef = parentRef;
			beforeClosure.parentTable = parentTable;
			// cacheRef is handed over as the attribute table, so both closures and this lookup
			// read and write one cache.
			beforeClosure.attributeTable = cacheRef;
			beforeClosure.rewriteTable = rewriteTable;
			beforeClosure.inputTerm = inputTerm;
			
			IStrategoTerm evaluated = eval_before_decorator0_3_5.instance.invoke(context, term, this, beforeClosure, closure,
					parent, parentTable.value, cacheRef.value, rewriteTable.value, anonymous);
			
			if (evaluated == null)
			{
				return null;
			}
			
			// Store the evaluated attribute in the cache
			IStrategoTerm attribute = make_permissive.constAttribute1;
			// The value is cached before the failure check below. A failed evaluation is therefore
			// stored too, and later calls fail in the cached branch without evaluating again.
			IStrategoTerm stored = set_cached_attribute_0_4.instance.invoke(context, evaluated, cacheRef.value, term,
					attribute, evaluated);
			
			if (stored == null)
			{
				return null;
			}
			
			if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, stored) != null)
			{
				return null;
			}
			
			result = stored;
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
