/*
 * Wraps each term argument in a TermReference, binds the input term, and hands them with eval to a
 * CachedListRewrite that runs on the term. A null result from the rewrite is turned into
 * constEVAL_FAILED0, so callers see an EVAL_FAILED value instead of a strategy failure.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

public class eval_cached_decorator0_100001_2_5 extends Strategy
{ 
	 public static eval_cached_decorator0_100001_2_5 instance = new eval_cached_decorator0_100001_2_5(); 

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy self, Strategy eval, IStrategoTerm p, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode, IStrategoTerm cached){
		// The references are built before the push so the rewrite can read p, parents, cache, mode
		// and cached through its fields.
		TermReference parentRef = new TermReference(p);
		TermReference parentsRef = new TermReference(parents);
		TermReference cacheRef = new TermReference(cache);
		TermReference modeRef = new TermReference(mode);
		TermReference cachedRef = new TermReference(cached);
		context.push("eval_cached_decorator0_100001_2_5");
		// Starts unbound and is passed as stateRef, so the rewrite begins with no evaluated value.
		TermReference evaluatedRef = new TermReference();
		TermReference termRef = new TermReference();
		// termRef is new and empty, so term is always bound here and the failure branch is never
		// taken.
		if (termRef.value == null)
		{
			termRef.value = term;
		} 
		else if (termRef.value == term || termRef.value.match(term))
		{
			// continue
		}
		else
		{
			context.popOnFailure();
			return null;
		}
		
		// By assignment, cached goes to attributeRef, parents to parentTable, cache to
		// attributeTable and mode to rewriteTable.
		CachedListRewrite rewrite = new CachedListRewrite();
		rewrite.innerStrategy = eval;
		rewrite.stateRef = evaluatedRef;
		rewrite.inputTerm = termRef;
		rewrite.parentRef = parentRef;
		rewrite.attributeRef = cachedRef;
		rewrite.parentTable = parentsRef;
		rewrite.attributeTable = cacheRef;
		rewrite.rewriteTable = modeRef;
		IStrategoTerm result = rewrite.invoke(context, term);
		// Only a null result is replaced; an EVAL_FAILED term from the rewrite is passed through
		// unchanged.
		if (result == null)
		{
			result = make_permissive.constEVAL_FAILED0;
		}
		
		context.popOnSuccess();
		return result;
	}

}
