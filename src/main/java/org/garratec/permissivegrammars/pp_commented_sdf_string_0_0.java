/*
 * Turns an SDF term into text by building its box form with pp_commented_sdf_box_0_0 and rendering
 * it with box2text_string_0_1. If either step fails, the frame is popped and null is returned.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.stratego_gpp.box2text_string_0_1;

public class pp_commented_sdf_string_0_0 extends Strategy
{ 
	 
	public static pp_commented_sdf_string_0_0 instance = new pp_commented_sdf_string_0_0(); 
 
	@Override 
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("pp_commented_sdf_string_0_0");

		IStrategoTerm result = pp_commented_sdf_box_0_0.instance.invoke(context, term);
		
		if (result != null)
		{
			// const0 is passed unchanged as the rendering argument.
			IStrategoTerm output0 = box2text_string_0_1.instance.invoke(context, result, make_permissive.const0);
			
			if (output0 != null)
			{
				context.popOnSuccess();
					
				return output0;
			}
		}

		context.popOnFailure();
			
		return null;
	}
}
