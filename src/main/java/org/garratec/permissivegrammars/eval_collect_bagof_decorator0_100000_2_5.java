/*
 * Binds the input term, wraps eval in a lifted81 that shares the term and result references, and
 * runs collect_all_lists_2_0 over the term with that lifted strategy and conc_0_0. A null
 * collection becomes constEVAL_FAILED0, so the method pops on success on every path after the
 * bind.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;
import org.garratec.stratego_lib.conc_0_0;

public class eval_collect_bagof_decorator0_100000_2_5 extends Strategy
{ 
	 public static eval_collect_bagof_decorator0_100000_2_5 instance = new eval_collect_bagof_decorator0_100000_2_5(); 
		
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy self, Strategy eval, IStrategoTerm p, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode, IStrategoTerm fail){
		context.push("eval_collect_bagof_decorator0_100000_2_5");
		IStrategoTerm result = null;
		// New and empty, so the bind below always succeeds and the failure branch is never
		// reached.
		TermReference termRef = new TermReference();
		// Starts unbound and is shared with lifted81, which can bind it.
		TermReference evaluatedRef = new TermReference();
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
		lifted81 lifted = new lifted81();
		lifted.innerStrategy = eval;
		lifted.inputRef = termRef;
		lifted.resultRef = evaluatedRef;
		// collect_all_lists_2_0 receives lifted as its first strategy and conc_0_0 as its second.
		IStrategoTerm collected = collect_all_lists_2_0.instance.invoke(context, term, lifted, conc_0_0.instance);
		// Only null is replaced; a non-null collection is returned as it is.
		result = collected != null ? collected : make_permissive.constEVAL_FAILED0;
		
		context.popOnSuccess();
		return result;
	}
}
