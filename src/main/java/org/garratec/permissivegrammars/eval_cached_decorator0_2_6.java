/*
 * Forwards every argument to eval_cached_decorator0_100000_2_6 and returns its result when it is
 * non-null. Only a null result counts as failure here, and that failure is then recorded under
 * this strategy's own name.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_cached_decorator0_2_6 extends Strategy
{ 
	 public static eval_cached_decorator0_2_6 instance = new eval_cached_decorator0_2_6(); 

	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy self, Strategy eval, IStrategoTerm p, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode, IStrategoTerm fail, IStrategoTerm cached){
		// The arrays keep parameter order, because invokeDynamic unpacks ts[0] to ts[5] as p,
		// parents, cache, mode, fail, cached.
		IStrategoTerm evaluated = eval_cached_decorator0_100000_2_6.instance.invokeDynamic(context, term, new Strategy[] {self, eval}, new IStrategoTerm[]{p, parents, cache, mode, fail, cached}); 
		if (evaluated != null)
		{
			return evaluated;
		}
		
		// The frame is pushed only on the failure path, right before popOnFailure, so a successful
		// call leaves the context stack alone.
		context.push("eval_cached_decorator0_2_6");
		context.popOnFailure();
		return null;
	}

	public IStrategoTerm invokeDynamic(Context context, IStrategoTerm term, Strategy[] s_exprs, IStrategoTerm[] ts)
	{
		// Anything other than exactly two strategies and six terms is rejected before invoke runs.
		if (s_exprs == null || ts == null || s_exprs.length != 2 || ts.length != 6)
			throw new IllegalArgumentException("Illegal arguments for " + getName());
		return invoke(context, term, s_exprs[0], s_exprs[1], ts[0], ts[1], ts[2], ts[3], ts[4], ts[5]);
	}
}
