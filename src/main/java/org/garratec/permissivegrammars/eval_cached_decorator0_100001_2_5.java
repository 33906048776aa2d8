package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

public class eval_cached_decorator0_100001_2_5 extends Strategy
{ 
	 public static eval_cached_decorator0_100001_2_5 instance = new eval_cached_decorator0_100001_2_5(); 

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s_expr, Strategy s_error, IStrategoTerm p, IStrategoTerm ofs, IStrategoTerm token_ofs, IStrategoTerm a, IStrategoTerm cached){
		TermReference nctr1 = new TermReference(p);
		TermReference nctr2 = new TermReference(ofs);
		TermReference nctr3 = new TermReference(token_ofs);
		TermReference nctr4 = new TermReference(a);
		TermReference nctr5 = new TermReference(cached);
		context.push("eval_cached_decorator0_100001_2_5");
		// Left unbound so the closure can fill it.
		TermReference cexprr_1 = new TermReference();
		TermReference termr_1 = new TermReference();
		// termr_1 is new and empty, so term is always bound here and the failure branch is never
		// taken.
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
		
		CachedListRewrite cpfinr116 = new CachedListRewrite();
		cpfinr116.innerStrategy = s_error;
		cpfinr116.stateRef = cexprr_1;
		cpfinr116.inputTerm = termr_1;
		cpfinr116.cachedResult = nctr1;
		cpfinr116.listTerm = nctr5;
		cpfinr116.parentTable = nctr2;
		cpfinr116.attributeTable = nctr3;
		cpfinr116.rewriteTable = nctr4;
		IStrategoTerm cofme2 = cpfinr116.invoke(context, term);
		if (cofme2 == null)
		{
			cofme2 = make_permissive.constEVAL_FAILED0;
		}
		
		context.popOnSuccess();
		return cofme2;
	}

}
