package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.Term;

public class eval_cached_decorator0_100000_2_6 extends Strategy 
{ 
	 public static eval_cached_decorator0_100000_2_6 instance = new eval_cached_decorator0_100000_2_6(); 
	
	/**
	 * Cached evaluation: a usable cached value is returned as is; otherwise s_error is applied,
	 * initialisation is ensured and the result is stored via eval_set_cached_for. Failures past
	 * the binding step come back as constEVAL_FAILED0, not null.
	 */
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s_expr, Strategy s_error, IStrategoTerm p, IStrategoTerm ofs, IStrategoTerm token_ofs, IStrategoTerm a, IStrategoTerm fail, IStrategoTerm cached){
		context.push("eval_cached_decorator0_100000_2_6");
		IStrategoTerm result = null;
		IStrategoTerm cached_result = null;
		IStrategoTerm rcre1 = null;
		IStrategoTerm t1 = null;

		t1 = term;
		IStrategoTerm t1vu17cpy = cached;
		// cached_result starts null, so this branch always runs and binds it to the cached
		// argument.
		if (cached_result == null)
		{
			cached_result = t1vu17cpy;
		}
		else if (cached_result == t1vu17cpy || cached_result.match(t1vu17cpy))
		{
			// continue
		}
		else
		{
			
			if (eq_ignore_annos_0_1.instance.invoke(context, t1vu17cpy, cached_result) == null)
			{
					IStrategoTerm cachedvu18cpy = cached;
					if (cached_result == null){
						result = null;
					
						// Make sure we pop on failure.
						context.popOnFailure();
						return result;
					}

				result = make_permissive.constEVAL_FAILED0; 
				context.popOnSuccess();
				return result;
			}
			 
							
			// continue
		}
		
		IStrategoTerm cascade_parent = null;
		// t1 is still term here, so p is passed as the parent; constUnknownParent0 is used only
		// once the term has changed.
		if (t1 != term && !term.match(t1))
		{
			cascade_parent = make_permissive.constUnknownParent0;
		}
		else 
		{
			cascade_parent = p;
		}
		IStrategoTerm ez1vtv20 = eval_get_cached_0_5.instance.invoke(context, t1, cascade_parent, ofs, token_ofs, a, cached_result);
		if (ez1vtv20 != null)
		{
			IStrategoTerm z1vtv20 = ez1vtv20;
			// A cache hit holding EVAL_FAILED is not returned; it falls through and the value is
			// recomputed.
			if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, ez1vtv20) == null)
			{
				IStrategoTerm z1vtv20cpy = ez1vtv20;
				result = z1vtv20cpy;
				context.popOnSuccess();
				return result;
			}
			
		}
		IStrategoTerm eb1vtv22 = null;  
		IStrategoTerm t_1vu24cpy = t1;
		IStrategoTerm ez2vtv21 = null;
		if (t_1vu24cpy != term && !term.match(t_1vu24cpy))
		{
			ez2vtv21 = s_error.invoke(context, t_1vu24cpy);
		}
		else if (rcre1 == null)
		{
			// rcre1 is still null, so the guard below cannot reset the result.
			ez2vtv21 = s_error.invoke(context, t_1vu24cpy);
			if (ez2vtv21 != null && rcre1 != null && rcre1 != ez2vtv21 && !rcre1.match(ez2vtv21))
			{
				ez2vtv21 = null;
			}
		}
		else
		{
			ez2vtv21 = rcre1;
		}
		// Bail if the strategy fails
		if (ez2vtv21 == null)
		{
			eb1vtv22 = make_permissive.constEVAL_FAILED0;
		}
		else if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, ez2vtv21) == null)
		{
			eb1vtv22 = ez2vtv21;
		}
		else
		{
			// An EVAL_FAILED result from s_error is replaced by the shared constant, so later
			// checks compare against one value.
			eb1vtv22 = make_permissive.constEVAL_FAILED0;
		}
		IStrategoTerm cascade_parent1 = null;
		if (eb1vtv22 != term && !term.match(eb1vtv22))
		{
			cascade_parent1 = make_permissive.constUnknownParent0;
		}
		else 
		{
			cascade_parent1 = p;
		}
		// This runs even when s_error failed; only its own EVAL_FAILED or null result stops the
		// store.
		IStrategoTerm ez1vtv25 = eval_ensure_init_0_4.instance.invoke(context, eb1vtv22, cascade_parent1, ofs, token_ofs, a);
		if (ez1vtv25 != null)
		{
			IStrategoTerm z1vtv25 = ez1vtv25;
			if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, ez1vtv25) == null)
			{
				IStrategoTerm z1vtv25cpy = ez1vtv25;
				IStrategoTerm cfres = z1vtv25cpy;
				IStrategoTerm cascade_parent2 = null;
				if (cfres != term && !term.match(cfres))
				{
					cascade_parent2 = make_permissive.constUnknownParent0;
				}
				else 
				{
					cascade_parent2 = p;
				}
				// The six terms follow eval_set_cached_for's parameter order: parent, ofs,
				// token_ofs, a, cache key, and the original term t1.
				IStrategoTerm ez2vtv26 = eval_set_cached_for_0_6.instance.invokeDynamic(context, cfres, Term.NO_STRATEGIES, new IStrategoTerm[]{cascade_parent2, ofs, token_ofs, a, cached_result, t1});
				if (ez2vtv26 != null)
				{
					IStrategoTerm z2vtv26 = ez2vtv26;
					if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, ez2vtv26) == null)
					{
						IStrategoTerm cracpy = ez2vtv26;
						result = cracpy;
					}
					else
					{
						result = make_permissive.constEVAL_FAILED0;
						
					}
				}
				else
				{
					result = make_permissive.constEVAL_FAILED0;
					
				}
			}
			else
			{
				result = make_permissive.constEVAL_FAILED0;
				
			}
		}
		else
		{
			result = make_permissive.constEVAL_FAILED0;
			
		}
		
		context.popOnSuccess();
		return result;
	}

	public IStrategoTerm invokeDynamic(Context context, IStrategoTerm term, Strategy[] s_exprs, IStrategoTerm[] ts)
	{
		// Exactly two strategies and six terms, in invoke's parameter order.
		if (s_exprs == null || ts == null || s_exprs.length != 2 || ts.length != 6)
			throw new IllegalArgumentException("Illegal arguments for " + getName());
		return invoke(context, term, s_exprs[0], s_exprs[1], ts[0], ts[1], ts[2], ts[3], ts[4], ts[5]);
	}
}
