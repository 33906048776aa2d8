/*
 * Pretty-prints an SDF term to a box term using a comments table and an SDF table. sdf_ppfix_0_0
 * first prepares the term, and pp_table_sdf_0_0 derives a table from the prepared term.
 * ast2box_0_1 then formats the prepared term with both tables. A failure at any step fails the
 * strategy.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.ImportTerm;
import org.garratec.lang.Strategy;
import org.garratec.stratego_gpp.ast2box_0_1;
import org.garratec.stratego_sdf.pp_table_sdf_0_0;
import org.garratec.stratego_sdf.sdf_ppfix_0_0;

public class pp_commented_sdf_box_0_0 extends Strategy
{ 
	 
	public static pp_commented_sdf_box_0_0 instance = new pp_commented_sdf_box_0_0(); 
 
	@Override 
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		ITermFactory termFactory = context.getFactory();
		context.push("pp_commented_sdf_box_0_0");

		IStrategoTerm result = sdf_ppfix_0_0.instance.invoke(context, term);
		
		if (result != null)
		{
			IStrategoTerm output1 = result;
			ImportTerm input1 = make_permissive.constCommentsPpAf;

			IStrategoTerm input2 = pp_table_sdf_0_0.instance.invoke(context, output1);
			
			if (input2 != null)
			{
				// The comments table comes before the SDF table
				IStrategoList input3 = termFactory.makeListCons(input1, termFactory.makeListCons(input2, (IStrategoList) make_permissive.constNil0));
			
				IStrategoTerm output0 = ast2box_0_1.instance.invoke(context, output1, input3);
				
				if (output0 != null)
				{
					context.popOnSuccess();
					
					return output0;
				}
			}
		}

		context.popOnFailure();
			
		return null;
	}
}
