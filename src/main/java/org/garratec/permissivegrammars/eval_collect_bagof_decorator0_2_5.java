package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

public class eval_collect_bagof_decorator0_2_5 extends Strategy
{ 
	 public static eval_collect_bagof_decorator0_2_5 instance = new eval_collect_bagof_decorator0_2_5(); 

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s_expr, Strategy s_error, IStrategoTerm p, IStrategoTerm ofs, IStrategoTerm token_ofs, IStrategoTerm a, IStrategoTerm fail){
		TermReference nctr1 = new TermReference(p);
		TermReference nctr2 = new TermReference(ofs);
		TermReference nctr3 = new TermReference(token_ofs);
		TermReference nctr4 = new TermReference(a);
		// The fail argument reaches the closure only through this reference.
		TermReference nctr5 = new TermReference(fail);
		context.push("eval_collect_bagof_decorator0_2_5");
		TermReference termr_1 = new TermReference();
		// New reference, so term is always bound and the failure branch never runs.
		if (termr_1.value == null)
		{
			termr_1.value = term;
		} 
		else if (termr_1.value == term || termr_1.value.match(term))
		{
			// continue
		}
		else
		{
			context.popOnFailure();
			return null;
		}
		LiftedBagofDecorator cpfinr248 = new LiftedBagofDecorator();
		cpfinr248.otherStrategy = s_error;
		cpfinr248.inputRef = nctr5;
		cpfinr248.resultRef = termr_1;
		cpfinr248.fallbackRef = nctr1;
		cpfinr248.firstArg = nctr2;
		cpfinr248.secondArg = nctr3;
		cpfinr248.thirdArg = nctr4;
		IStrategoTerm cofme4 = cpfinr248.invoke(context, term);
		if (cofme4 != null)
		{
			
			context.popOnSuccess();
			return cofme4;
		}
		
		context.popOnFailure();
		return null;
	}

}
