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
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s_expr, Strategy con_expr, Strategy ce_expr, Strategy e_expr, IStrategoTerm p, IStrategoTerm ofs, IStrategoTerm token_ofs, IStrategoTerm a, IStrategoTerm cached){ 
		final ITermFactory f = context.getFactory(); 
		context.push("eval_contributes_to_decorator0_100001_4_5");
		IStrategoTerm echere3 = null; 
		TermReference opnloc97r_1 = new TermReference();
		TermReference opncre_1 = new TermReference();
		if (opnloc97r_1.value == null)
		{
			opnloc97r_1.value = term;
		} 
		else if (opnloc97r_1.value == term || opnloc97r_1.value.match(term))
		{
			// continue
		}
		else
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm cve1vtu36cpy = term; 
		final IStrategoTerm survey_del = cached; 
		IStrategoTerm tmp_c8;
		// Type 1 is an application and 2 is a list. Short-circuiting keeps the cast and
		// getSubterm(1) from running on a term of another shape.
		if (survey_del.getTermType() == 1 && make_permissive._consAttribute_3 == ((IStrategoAppl)survey_del).getConstructor()
				&& (tmp_c8 = survey_del.getSubterm(1)).getTermType() == 2 && ((IStrategoList)tmp_c8).isEmpty()
				&& $Completed$Survey_0_0.instance.invoke(context, survey_del) != null)
		{
			// survey already completed
		}
		else 
		{
			IStrategoTerm nctr1;
			// opnloc97r_1 was bound to term above and cve1vtu36cpy is term, so p becomes the
			// parent.
			if (opnloc97r_1.value == null)
			{
				opnloc97r_1.value = cve1vtu36cpy;
				nctr1 = p;
			}
			else if (opnloc97r_1.value != cve1vtu36cpy && !opnloc97r_1.value.match(cve1vtu36cpy))
			{
				nctr1 = make_permissive.constUnknownParent0;
			}
			else
			{
				nctr1 = p;
			}
			final IStrategoTerm tmp_e9 = eval_root_0_4.instance.invoke(context, cve1vtu36cpy, nctr1, ofs, token_ofs, a);
			if (tmp_e9 == null)
			{
				echere3 = make_permissive.constEVAL_FAILED0;
				context.popOnSuccess();
				return echere3;
			}
			final IStrategoTerm root_res4 = tmp_e9; 
			// An EVAL_FAILED root stops evaluation before the survey is touched.
			if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, root_res4) != null)
			{
				echere3 = make_permissive.constEVAL_FAILED0;
				context.popOnSuccess();
				return echere3;
			}
			// The shape is checked again here because this branch is also reached when the first
			// test failed on shape alone.
			if (survey_del.getTermType() != 1 || make_permissive._consAttribute_3 != ((IStrategoAppl)survey_del).getConstructor())
			{
				echere3 = make_permissive.constEVAL_FAILED0;
				context.popOnSuccess();
				return echere3;
			}
			final IStrategoTerm tmp_d12 = survey_del.getSubterm(1); 
			if (tmp_d12.getTermType() != 2 || !((IStrategoList)tmp_d12).isEmpty()
					|| contributes_to_survey_2_1.instance.invoke(context, root_res4, ce_expr, e_expr, survey_del) == null)
			{
				echere3 = make_permissive.constEVAL_FAILED0;
				context.popOnSuccess();
				return echere3;
			}
		}
		final IStrategoTerm survey = cached;
		// Any survey not shaped as Attribute with an empty list in subterm 1 ends in EVAL_FAILED.
		if (survey.getTermType() == 1 && make_permissive._consAttribute_3 == ((IStrategoAppl)survey).getConstructor())
		{
			final IStrategoTerm tmp17 = survey.getSubterm(1);
			if (tmp17.getTermType() == 2 && ((IStrategoList)tmp17).isEmpty())
			{
				// e_expr is applied to the original term, not to the root result.
				IStrategoTerm ev_ri15 = e_expr.invoke(context, term);
				if (ev_ri15 != null)
				{
					IStrategoTuple tuple = f.makeTuple(new IStrategoTerm[]{survey, ev_ri15});
					ev_ri15 = bagof_$Contributions_0_0.instance.invoke(context, tuple); 
					if (ev_ri15 != null)
					{
						// lifted81 shares opnloc97r_1, which holds term, and opncre_1, which is
						// still unbound.
						lifted81 lifted = new lifted81();
						lifted.innerStrategy = con_expr;
						lifted.inputRef = opnloc97r_1;
						lifted.resultRef = opncre_1;
						IStrategoTerm z3sm9 = filter_1_0.instance.invoke(context, ev_ri15, lifted);
						if (z3sm9 != null)
						{
							context.popOnSuccess();
							return z3sm9;
						}
					}
				}
			}
		}
		
		echere3 = make_permissive.constEVAL_FAILED0;
		 
		
		context.popOnSuccess();
		return echere3;
		
	}

}
