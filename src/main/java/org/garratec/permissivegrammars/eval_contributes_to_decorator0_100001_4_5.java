/*
 * Evaluates a contributes-to attribute. The cached term is the survey; unless it already has the
 * _consAttribute_3 shape with an empty list as its second subterm and $Completed$Survey accepts
 * it, the tree root is found with eval_root_0_4 and contributes_to_survey_2_1 runs on that root
 * with ce_expr and e_expr. Next, e_expr is applied to the input term, paired with the survey,
 * passed to bagof_$Contributions, and the result is filtered with con_expr wrapped in a lifted81.
 * Any failing step yields constEVAL_FAILED0, and every path after the bind pops with popOnSuccess.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.IStrategoTuple;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;
import org.garratec.stratego_lib.filter_1_0;

public class eval_contributes_to_decorator0_100001_4_5 extends Strategy
{ 
	 public static eval_contributes_to_decorator0_100001_4_5 instance = new eval_contributes_to_decorator0_100001_4_5(); 

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy self, Strategy con_expr, Strategy ce_expr, Strategy e_expr, IStrategoTerm p, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode, IStrategoTerm cached){ 
		// The factory is used only to build the survey/contributions tuple.
		final ITermFactory f = context.getFactory(); 
		context.push("eval_contributes_to_decorator0_100001_4_5");
		IStrategoTerm result = null; 
		TermReference termRef = new TermReference();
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
		// survey is the cached argument; its shape is tested again at each stage below.
		final IStrategoTerm survey = cached;
		IStrategoTerm arguments;
		// Short-circuiting keeps the cast and getSubterm(1) from running on a term of another shape.
		if (survey.getTermType() == IStrategoTerm.APPL && make_permissive._consAttribute_3 == ((IStrategoAppl)survey).getConstructor()
				&& (arguments = survey.getSubterm(1)).getTermType() == IStrategoTerm.LIST && ((IStrategoList)arguments).isEmpty()
				&& $Completed$Survey_0_0.instance.invoke(context, survey) != null)
		{
			// survey already completed
		}
		else 
		{
			IStrategoTerm parent;
			// termRef was bound to term above, so p becomes the parent.
			if (termRef.value == null)
			{
				termRef.value = term;
				parent = p;
			}
			else if (termRef.value != term && !termRef.value.match(term))
			{
				parent = make_permissive.constUnknownParent0;
			}
			else
			{
				parent = p;
			}
			// The root is computed from term and the parent chosen above; a null or EVAL_FAILED
			// root ends with constEVAL_FAILED0.
			final IStrategoTerm root = eval_root_0_4.instance.invoke(context, term, parent, parents, cache, mode);
			if (root == null)
			{
				result = make_permissive.constEVAL_FAILED0;
				context.popOnSuccess();
				return result;
			}
			if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, root) != null)
			{
				result = make_permissive.constEVAL_FAILED0;
				context.popOnSuccess();
				return result;
			}
			// The first test may have failed for any of three reasons, so the shape is checked
			// again before the cast and getSubterm(1).
			if (survey.getTermType() != IStrategoTerm.APPL || make_permissive._consAttribute_3 != ((IStrategoAppl)survey).getConstructor())
			{
				result = make_permissive.constEVAL_FAILED0;
				context.popOnSuccess();
				return result;
			}
			arguments = survey.getSubterm(1);
			// contributes_to_survey_2_1 runs only when the second subterm is an empty list; if it
			// fails, the result is EVAL_FAILED.
			if (arguments.getTermType() != IStrategoTerm.LIST || !((IStrategoList)arguments).isEmpty()
					|| contributes_to_survey_2_1.instance.invoke(context, root, ce_expr, e_expr, survey) == null)
			{
				result = make_permissive.constEVAL_FAILED0;
				context.popOnSuccess();
				return result;
			}
		}
		// Both the completed and the freshly surveyed paths reach this point, and the shape is
		// checked once more here.
		if (survey.getTermType() == IStrategoTerm.APPL && make_permissive._consAttribute_3 == ((IStrategoAppl)survey).getConstructor())
		{
			arguments = survey.getSubterm(1);
			if (arguments.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arguments).isEmpty())
			{
				// e_expr is applied to the input term, not to the root.
				IStrategoTerm contributions = e_expr.invoke(context, term);
				if (contributions != null)
				{
					IStrategoTuple tuple = f.makeTuple(new IStrategoTerm[]{survey, contributions});
					// bagof_$Contributions receives the pair (survey, contributions) as a single
					// tuple term.
					contributions = bagof_$Contributions_0_0.instance.invoke(context, tuple); 
					if (contributions != null)
					{
						// lifted81 shares termRef, which holds term, and evaluatedRef, which is
						// still unbound.
						lifted81 lifted = new lifted81();
						lifted.innerStrategy = con_expr;
						lifted.inputRef = termRef;
						lifted.resultRef = evaluatedRef;
						// filter_1_0 applies lifted to each contribution and keeps the results of
						// those on which it succeeds.
						IStrategoTerm filtered = filter_1_0.instance.invoke(context, contributions, lifted);
						if (filtered != null)
						{
							context.popOnSuccess();
							return filtered;
						}
					}
				}
			}
		}
		
		// Reached when the shape check, e_expr, bagof_$Contributions or filter_1_0 fails.
		result = make_permissive.constEVAL_FAILED0;
		 
		
		context.popOnSuccess();
		return result;
		
	}

}
