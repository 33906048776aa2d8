package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_context_free_args_decorator0_100000_2_5 extends Strategy
{
	 public static eval_context_free_args_decorator0_100000_2_5 instance = new eval_context_free_args_decorator0_100000_2_5(); 
		
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s_expr, Strategy s_error, IStrategoTerm p, IStrategoTerm ofs, IStrategoTerm token_ofs, IStrategoTerm a, IStrategoTerm fail){
		context.push("eval_context_free_args_decorator0_100000_2_5");
		IStrategoTerm result = null;
		IStrategoTerm t1vu32cpy = term;
		// Bail immediately when strategy fails. 
		if (t1vu32cpy == term || term.match(t1vu32cpy))
		{
			t1vu32cpy = s_error.invoke(context, term);
			if (t1vu32cpy != null)
			{
				IStrategoTerm ez1vtv33 = t1vu32cpy;
				if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, ez1vtv33) == null)
				{
					result = ez1vtv33;
					
					context.popOnSuccess();
					return result;
				}
				
			}
		}
		result = make_permissive.constEVAL_FAILED0;
		
		context.popOnSuccess();
		return result;
		
	}
}
