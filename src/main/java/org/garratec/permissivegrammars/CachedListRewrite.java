package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * Strategy that runs the cached decorator only when attributeRef holds an Attribute whose second
 * subterm is an empty list. In every other case it fails by returning null.
 */
final class CachedListRewrite extends Strategy
{ 
	TermReference stateRef;
	TermReference inputTerm;
	TermReference parentRef;
	TermReference attributeRef;
	TermReference parentTable;
	TermReference attributeTable;
	TermReference rewriteTable;
	Strategy innerStrategy;
	
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		IStrategoTerm parent;
		
		matched:
		{
			// The first call binds inputTerm. A later call with a term that does not match it
			// takes the unknown-parent constant instead of parentRef.
			if (inputTerm.value == null) {
				inputTerm.value = term;
			} else if (inputTerm.value != term && !inputTerm.value.match(term)) {
				// Another input term is evaluated with an unknown parent
				parent = make_permissive.constUnknownParent0;
				break matched;
			}
			
			// If the term matches but no parent is cached yet, the strategy fails.
			if (parentRef.value == null) {
				return null;
			}
			
			parent = parentRef.value;
		}
		
		IStrategoTerm anonymous = make_permissive.constAnonymous0;

		if (attributeRef.value != null)
		{
			IStrategoTerm attribute = attributeRef.value;
			
			// Only an Attribute(_, [], ...) term is evaluated
			if (attribute.getTermType() == IStrategoTerm.APPL
					&& make_permissive._consAttribute_3 == ((IStrategoAppl) attribute).getConstructor())
			{
				IStrategoTerm arguments = attribute.getSubterm(1);
				
				if (arguments.getTermType() == IStrategoTerm.LIST && ((IStrategoList) arguments).isEmpty())
				{
					lifted81 closure = new lifted81();
					closure.innerStrategy = innerStrategy;
					closure.inputRef = inputTerm;
					closure.resultRef = stateRef;

					IStrategoTerm result = eval_cached_decorator0_2_6.instance.invokeDynamic(context, term,
							new Strategy [] { this, closure },
							new IStrategoTerm [] { parent, parentTable.value, attributeTable.value, rewriteTable.value, anonymous, attribute });
				
					// The result is accepted only when $E$V$A$L__$F$A$I$L$E$D_0_0 fails on it,
					// that is, when it returns null.
					if (result != null)
					{
						if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, result) == null)
						{
							return result;
						}
					}
				}
			}
		}
			
		return null;
	}
}
