/*
 * Wraps arg0 in a fresh AllConsnilStrategy and runs it on current between a context push and a
 * matching pop, returning null on failure.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class topdown_consnil_1_0 extends Strategy
{

	public static topdown_consnil_1_0 instance = new topdown_consnil_1_0();

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy arg0)
	{
		context.push("topdown_consnil_1_0");
    // The wrapper applies arg0 first and only then recurses through all_consnil_1_0, so arg0 runs
    // on a term before the recursive step.
    AllConsnilStrategy result = new AllConsnilStrategy();
    result.argStrategy = arg0;
    IStrategoTerm res = result.invoke(context, current);
    if (res == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return res;
	}

}
