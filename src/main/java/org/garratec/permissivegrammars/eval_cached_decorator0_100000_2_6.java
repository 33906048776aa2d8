package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.Term;

public class eval_cached_decorator0_100000_2_6 extends Strategy 
{ 
	 public static eval_cached_decorator0_100000_2_6 instance = new eval_cached_decorator0_100000_2_6(); 
	
	/**
	 * Cached evaluation: a usable cached value is returned as is; otherwise eval is applied,
	 * initialisation is ensured and the result is stored via eval_set_cached_for. Failures past
	 * the binding step come back as constEVAL_FAILED0, not null.
	 */
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy self, Strategy eval, IStrategoTerm p, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode, IStrategoTerm fail, IStrategoTerm cached){
		context.push("eval_cached_decorator0_100000_2_6");
		IStrategoTerm result = null;
		IStrategoTerm cached_result = null;
		IStrategoTerm boundEvaluated = null;
		IStrategoTerm t1 = null;

		t1 = term;
		// cached_result starts null, so this branch always runs and binds it to the cached
		// argument.
		if (cached_result == null)
		{
			cached_result = cached;
		}
		else if (cached_result == cached || cached_result.match(cached))
		{
			// continue
		}
		else
		{
			
			if (eq_ignore_annos_0_1.instance.invoke(context, cached, cached_result) == null)
			{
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
		IStrategoTerm cachedValue = eval_get_cached_0_5.instance.invoke(context, t1, cascade_parent, parents, cache, mode, cached_result);
		if (cachedValue != null)
		{
			// A cache hit holding EVAL_FAILED is not returned; it falls through and the value is
			// recomputed.
			if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, cachedValue) == null)
			{
				result = cachedValue;
				context.popOnSuccess();
				return result;
			}
			
		}
		IStrategoTerm value = null;  
		IStrategoTerm evaluated = null;
		if (t1 != term && !term.match(t1))
		{
			evaluated = eval.invoke(context, t1);
		}
		else if (boundEvaluated == null)
		{
			// boundEvaluated is still null, so the guard below cannot reset the result.
			evaluated = eval.invoke(context, t1);
			if (evaluated != null && boundEvaluated != null && boundEvaluated != evaluated && !boundEvaluated.match(evaluated))
			{
				evaluated = null;
			}
		}
		else
		{
			evaluated = boundEvaluated;
		}
		// Bail if the strategy fails
		if (evaluated == null)
		{
			value = make_permissive.constEVAL_FAILED0;
		}
		else if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, evaluated) == null)
		{
			value = evaluated;
		}
		else
		{
			// An EVAL_FAILED result from eval is replaced by the shared constant, so later
			// checks compare against one value.
			value = make_permissive.constEVAL_FAILED0;
		}
		IStrategoTerm cascade_parent1 = null;
		if (value != term && !term.match(value))
		{
			cascade_parent1 = make_permissive.constUnknownParent0;
		}
		else 
		{
			cascade_parent1 = p;
		}
		// This runs even when eval failed; only its own EVAL_FAILED or null result stops the
		// store.
		IStrategoTerm initialized = eval_ensure_init_0_4.instance.invoke(context, value, cascade_parent1, parents, cache, mode);
		if (initialized != null)
		{
			if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, initialized) == null)
			{
				IStrategoTerm cascade_parent2 = null;
				if (initialized != term && !term.match(initialized))
				{
					cascade_parent2 = make_permissive.constUnknownParent0;
				}
				else 
				{
					cascade_parent2 = p;
				}
				// The six terms follow eval_set_cached_for's parameter order: parent, parents,
				// cache, mode, cache key, and the original term t1.
				IStrategoTerm stored = eval_set_cached_for_0_6.instance.invokeDynamic(context, initialized, Term.NO_STRATEGIES, new IStrategoTerm[]{cascade_parent2, parents, cache, mode, cached_result, t1});
				if (stored != null)
				{
					if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, stored) == null)
					{
						result = stored;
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
