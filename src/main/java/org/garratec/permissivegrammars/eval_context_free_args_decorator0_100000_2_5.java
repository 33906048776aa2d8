/*
 * Applies eval to the term and returns its result unless eval fails or yields an EVAL_FAILED term.
 * In both of those cases the shared constEVAL_FAILED0 is returned, and the frame is always popped
 * with popOnSuccess, so the method does not fail.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_context_free_args_decorator0_100000_2_5 extends Strategy
{
	 public static eval_context_free_args_decorator0_100000_2_5 instance = new eval_context_free_args_decorator0_100000_2_5(); 
		
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy self, Strategy eval, IStrategoTerm p, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode, IStrategoTerm fail){
		context.push("eval_context_free_args_decorator0_100000_2_5");
		IStrategoTerm result = null;
		// evaluated starts as term, so the guard below always holds and eval always runs.
		IStrategoTerm evaluated = term;
		// Bail immediately when strategy fails. 
		if (evaluated == term || term.match(evaluated))
		{
			evaluated = eval.invoke(context, term);
			if (evaluated != null)
			{
				// A null from this check means the value is not EVAL_FAILED, so it is returned.
				if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, evaluated) == null)
				{
					result = evaluated;
					
					context.popOnSuccess();
					return result;
				}
				
			}
		}
		// Reached when eval returns null or an EVAL_FAILED term.
		result = make_permissive.constEVAL_FAILED0;
		
		context.popOnSuccess();
		return result;
		
	}
}
