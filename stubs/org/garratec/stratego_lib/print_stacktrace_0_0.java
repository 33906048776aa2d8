/* Stand-in for the absent org.garratec.stratego_lib library: print-stacktrace to stderr. */
package org.garratec.stratego_lib;

import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.Term;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class print_stacktrace_0_0 extends Strategy
{
  public static print_stacktrace_0_0 instance = new print_stacktrace_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    frames(context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS));
    return current;
  }

  /** Prints a list of frame names one per line to stderr. */
  static void frames(IStrategoTerm names)
  {
    for (IStrategoList l = (IStrategoList) names; !l.isEmpty(); l = l.tail())
      System.err.println("  " + log_0_3.text(l.head()));
  }
}
