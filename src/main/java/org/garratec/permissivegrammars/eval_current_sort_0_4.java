package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

public class eval_current_sort_0_4 extends Strategy
{ 
	 public static eval_current_sort_0_4 instance = new eval_current_sort_0_4(); 

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm originsterm, IStrategoTerm p, IStrategoTerm offsets, IStrategoTerm token_offsets, IStrategoTerm version){
		TermReference nctr1 = new TermReference(p);
		TermReference nctr2 = new TermReference(offsets);
		TermReference nctr3 = new TermReference(token_offsets);
		TermReference nctr4 = new TermReference(version);
		context.push("eval_current_sort_0_4");
		TermReference origin_stermr_2 = new TermReference();
		// New reference, so originsterm is always bound here.
		if (origin_stermr_2.value == null)
		{
			origin_stermr_2.value = originsterm;
		} 
		else if (origin_stermr_2.value == originsterm || origin_stermr_2.value.match(originsterm))
		{
			// continue
		}
		else
		{
			context.popOnFailure();
			return null;
		}
		a_279 cpfinr279 = new a_279();
		cpfinr279.x_278 = origin_stermr_2;
		cpfinr279.t_278 = nctr1;
		cpfinr279.u_278 = nctr2;
		// version goes to w_278 and token_offsets to v_278, so the field letters do not follow
		// argument order.
		cpfinr279.w_278 = nctr4;
		cpfinr279.v_278 = nctr3;
		IStrategoTerm cofme501 = cpfinr279.invoke(context, originsterm);
		if (cofme501 != null)
		{
		
			context.popOnSuccess();
			return cofme501;
		}
		
		context.popOnFailure();
		return null;
	}

}
