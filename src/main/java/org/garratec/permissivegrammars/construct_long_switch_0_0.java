/*
 * Checks that the input is a string term, then builds a fresh string through the context's term
 * factory, closing the trace frame on each exit.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * Turns a switch name into its long switch: "water" becomes "--water". Fails on a non-string.
 */
public class construct_long_switch_0_0 extends Strategy
{
  public static construct_long_switch_0_0 instance = new construct_long_switch_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("construct_long_switch_0_0");
    // Lists, applications and other non-string terms fail, with the frame popped as a failure.
    if (term.getTermType() != IStrategoTerm.STRING)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm result = context.getFactory().makeString("--" + ((IStrategoString) term).stringValue());
    context.popOnSuccess();
    return result;
  }
}
