package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

public class eval_current_prod_0_4 extends Strategy
{ 
	 public static eval_current_prod_0_4 instance = new eval_current_prod_0_4(); 

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm originsterm, IStrategoTerm p, IStrategoTerm offsets, IStrategoTerm token_offsets, IStrategoTerm version){
		TermReference nctr1 = new TermReference(p);
		TermReference nctr2 = new TermReference(offsets);
		TermReference nctr3 = new TermReference(token_offsets);
		TermReference nctr4 = new TermReference(version);
		context.push("eval_current_prod_0_4");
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
		CachedDownSetStrategy cpfinr283 = new CachedDownSetStrategy();
		cpfinr283.subjectRef = origin_stermr_2;
		cpfinr283.resultRef = nctr1;
		cpfinr283.arg1Ref = nctr2;
		cpfinr283.arg2Ref = nctr4;
		cpfinr283.attributeKey = nctr3;
		IStrategoTerm cofme502 = cpfinr283.invoke(context, originsterm);
		if (cofme502 != null)
		{
		
			context.popOnSuccess();
			return cofme502;
		}
		
		context.popOnFailure();
		return null;
	}
	
}
