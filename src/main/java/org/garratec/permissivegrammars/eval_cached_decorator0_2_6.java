package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_cached_decorator0_2_6 extends Strategy
{ 
	 public static eval_cached_decorator0_2_6 instance = new eval_cached_decorator0_2_6(); 

	/**
	 * Delegates to the 100000 variant and returns its result without pushing a frame of its own.
	 */
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s_expr, Strategy s_error, IStrategoTerm p, IStrategoTerm ofs, IStrategoTerm token_ofs, IStrategoTerm a, IStrategoTerm fail, IStrategoTerm cached){
		IStrategoTerm echere1 = null; 
		IStrategoTerm oricre1 = null;
		IStrategoTerm oricre2 = null;
		IStrategoTerm t1 = null; // term being evaluated
		IStrategoTerm t1vu17cpy = term;
		t1 = t1vu17cpy;
		// Arguments must keep invoke's order; fail sits at index 4 and cached at 5.
		IStrategoTerm fastQem2 = eval_cached_decorator0_100000_2_6.instance.invokeDynamic(context, term, new Strategy[] {s_expr, s_error}, new IStrategoTerm[]{p, ofs, token_ofs, a, fail, cached}); 
		if (fastQem2 != null)
		{
			echere1 = fastQem2;
			return echere1;
		}
		
		// The push is paired with popOnFailure so the context stack stays balanced when null is
		// returned.
		context.push("eval_cached_decorator0_2_6");
		context.popOnFailure();
		return null;
	}

	public IStrategoTerm invokeDynamic(Context context, IStrategoTerm term, Strategy[] s_exprs, IStrategoTerm[] ts)
	{
		if (s_exprs == null || ts == null || s_exprs.length != 2 || ts.length != 6)
			throw new IllegalArgumentException("Illegal arguments for " + getName());
		return invoke(context, term, s_exprs[0], s_exprs[1], ts[0], ts[1], ts[2], ts[3], ts[4], ts[5]);
	}
}
