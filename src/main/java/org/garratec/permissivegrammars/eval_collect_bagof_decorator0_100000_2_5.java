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
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s_expr, Strategy s_error, IStrategoTerm p, IStrategoTerm ofs, IStrategoTerm token_ofs, IStrategoTerm a, IStrategoTerm fail){
		context.push("eval_collect_bagof_decorator0_100000_2_5");
		IStrategoTerm anzu1 = null;
		TermReference termr_1 = new TermReference();
		// Starts unbound and is shared with lifted81, which can bind it.
		TermReference cexprr_1 = new TermReference();
		// The reference is new, so term is always bound here.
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
		lifted81 cpfinr142 = new lifted81();
		cpfinr142.innerStrategy = s_error;
		cpfinr142.inputRef = termr_1;
		cpfinr142.resultRef = cexprr_1;
		IStrategoTerm cofme3 = collect_all_lists_2_0.instance.invoke(context, term, cpfinr142, conc_0_0.instance);
		anzu1 = cofme3 != null ? cofme3 : make_permissive.constEVAL_FAILED0;
		
		context.popOnSuccess();
		return anzu1;
	}
}
