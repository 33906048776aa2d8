/*
 * Wraps p, parents, cache, mode and fail in references, binds the input term, and runs a
 * LiftedBagofDecorator built from eval and those references. Unlike the 100000 variant, a null
 * result is a real failure: the frame is popped with popOnFailure and null is returned.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

public class eval_collect_bagof_decorator0_2_5 extends Strategy
{ 
	 public static eval_collect_bagof_decorator0_2_5 instance = new eval_collect_bagof_decorator0_2_5(); 

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy self, Strategy eval, IStrategoTerm p, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode, IStrategoTerm fail){
		TermReference parentRef = new TermReference(p);
		TermReference parentsRef = new TermReference(parents);
		TermReference cacheRef = new TermReference(cache);
		TermReference modeRef = new TermReference(mode);
		TermReference failRef = new TermReference(fail);
		context.push("eval_collect_bagof_decorator0_2_5");
		// New and empty, so term is always bound and the failure branch is not taken.
		TermReference termRef = new TermReference();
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
		LiftedBagofDecorator bagof = new LiftedBagofDecorator();
		bagof.otherStrategy = eval;
		// Go by the assignments: fail is passed as inputRef and the bound term as resultRef, while
		// p is the fallbackRef.
		bagof.inputRef = failRef;
		bagof.resultRef = termRef;
		bagof.fallbackRef = parentRef;
		// parents, cache and mode fill firstArg, secondArg and thirdArg, in that order.
		bagof.firstArg = parentsRef;
		bagof.secondArg = cacheRef;
		bagof.thirdArg = modeRef;
		IStrategoTerm result = bagof.invoke(context, term);
		// A null result propagates as failure instead of becoming EVAL_FAILED.
		if (result != null)
		{
			
			context.popOnSuccess();
			return result;
		}
		
		context.popOnFailure();
		return null;
	}

}
