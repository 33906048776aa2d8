/*
 * Evaluates the collect-bagof decorator for a term, with the parent chosen from the shared
 * inputTerm and parentRef. It returns the result only if $E$V$A$L__$F$A$I$L$E$D_0_0 fails on it.
 * CachedBeforeLookup creates one per cache miss and passes in its own references, so bindings made
 * here are visible there.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class CollectBagofLookup extends Strategy
{ 
	TermReference inputTerm;
	TermReference parentRef;
	TermReference parentTable;
	TermReference attributeTable;
	TermReference rewriteTable;
	
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		IStrategoTerm parent;
		
		matched:
		{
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

		IStrategoTerm attribute = make_permissive.constAttribute1;
		// The closure receives the same references: parentTable as argRef1, attributeTable as
		// argRef2 and rewriteTable as argRef3.
		SetDecoratorEval closure = new SetDecoratorEval();
		closure.inputRef = inputTerm;
		closure.parentRef = parentRef;
		closure.argRef1 = parentTable;
		closure.argRef3 = rewriteTable;
		closure.argRef2 = attributeTable;

		IStrategoTerm result = eval_collect_bagof_decorator0_2_5.instance.invoke(context, term, this, closure, parent,
				parentTable.value, attributeTable.value, rewriteTable.value, attribute);
			
		if (result != null)
		{
			if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, result) == null)
			{
				return result;
			}
		}
			
		return null;
	}
}
