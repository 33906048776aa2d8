/*
 * Wraps p, parents, cache and mode in references, binds the input term, and runs a
 * CachedDownSetStrategy configured with them on the term. Its result is returned; a null result is
 * propagated as failure through popOnFailure rather than replaced by EVAL_FAILED.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

public class eval_current_prod_0_4 extends Strategy
{ 
	 public static eval_current_prod_0_4 instance = new eval_current_prod_0_4(); 

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm p, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode){
		// The references are created before the push so the down strategy can read the arguments
		// through its fields.
		TermReference parentRef = new TermReference(p);
		TermReference parentsRef = new TermReference(parents);
		TermReference cacheRef = new TermReference(cache);
		TermReference modeRef = new TermReference(mode);
		context.push("eval_current_prod_0_4");
		TermReference termRef = new TermReference();
		// New reference, so term is always bound here.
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
		CachedDownSetStrategy down = new CachedDownSetStrategy();
		down.subjectRef = termRef;
		down.parentRef = parentRef;
		// Go by the assignments: parents goes to arg1Ref, mode to arg2Ref and cache to cacheRef.
		down.arg1Ref = parentsRef;
		down.arg2Ref = modeRef;
		down.cacheRef = cacheRef;
		IStrategoTerm result = down.invoke(context, term);
		// A non-null result, including an EVAL_FAILED term, is returned unchanged.
		if (result != null)
		{
		
			context.popOnSuccess();
			return result;
		}
		
		// The frame is popped as failed and null is returned to the caller.
		context.popOnFailure();
		return null;
	}
	
}
