/*
 * Tries a fixed sequence of option matchers on the term and returns the first result that is not
 * null. Seven $Switch$Option_0_3 calls with constant arguments come first, then two
 * $Arg$Option_3_0 calls built from lifted strategies. The order sets precedence when more than one
 * matcher could accept the term. The frame pushed at entry is popped exactly once on either path.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.stratego_lib.$Arg$Option_3_0;

public class options_0_0 extends Strategy
{ 
	 
	public static options_0_0 instance = new options_0_0(); 
 
	@Override 
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		context.push("options_0_0");

		// Try each switch option in turn, then the argument options
		IStrategoTerm result = $Switch$Option_0_3.instance.invoke(context, term, make_permissive.const1, make_permissive.const91, make_permissive.const92);
		
		// Each later attempt runs only while result is still null, so the first success ends the
		// chain.
		if (result == null)
		{
			result = $Switch$Option_0_3.instance.invoke(context, term, make_permissive.const8, make_permissive.const93, make_permissive.const94);
		}
		
		if (result == null)
		{
			result = $Switch$Option_0_3.instance.invoke(context, term, make_permissive.const13, make_permissive.const91, make_permissive.const95);
		}
		
		if (result == null)
		{
			result = $Switch$Option_0_3.instance.invoke(context, term, make_permissive.const14, make_permissive.const93, make_permissive.const96);
		}
		
		if (result == null)
		{
			result = $Switch$Option_0_3.instance.invoke(context, term, make_permissive.const15, make_permissive.const93, make_permissive.const97);
		}
		
		if (result == null)
		{
			result = $Switch$Option_0_3.instance.invoke(context, term, make_permissive.const64, make_permissive.const91, make_permissive.const98);
		}
		
		if (result == null)
		{
			result = $Switch$Option_0_3.instance.invoke(context, term, make_permissive.const99, make_permissive.const93, make_permissive.const100);
		}
		
		if (result == null)
		{
			// The argument options take three strategies each instead of constant terms.
			result = $Arg$Option_3_0.instance.invoke(context, term, lifted451.instance, lifted452.instance, lifted453.instance);
		}
		
		if (result == null)
		{
			result = $Arg$Option_3_0.instance.invoke(context, term, lifted454.instance, lifted455.instance, lifted456.instance);
		}
		
		if (result == null)
		{
			// Every matcher failed, so popOnFailure balances the push made at entry.
			context.popOnFailure();
			
			return null;
		}
		
		context.popOnSuccess();
			
		return result;
	}
}
