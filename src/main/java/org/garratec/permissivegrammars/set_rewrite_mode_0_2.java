/*
 * Calls hashtable_put_0_3 with current, arg0, constRewriteModeKey and arg1, and returns its
 * result, or null when that call fails.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class set_rewrite_mode_0_2 extends Strategy
{

	public static set_rewrite_mode_0_2 instance = new set_rewrite_mode_0_2();

	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm arg0, IStrategoTerm arg1)
	{
		// Each path pops exactly once after this push: popOnFailure before returning null,
		// popOnSuccess otherwise.
		context.push("set_rewrite_mode_0_2");
		IStrategoTerm result = hashtable_put_0_3.instance.invoke(context, current, arg0, make_permissive.constRewriteModeKey, arg1);
		if (result == null)
		{
			context.popOnFailure();
			return null;
		}
		context.popOnSuccess();
		return result;
	}

}
