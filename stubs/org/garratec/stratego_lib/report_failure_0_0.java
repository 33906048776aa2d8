/* Stand-in for the absent org.garratec.stratego_lib library: report-failure on a frame list, exits with 1. */
package org.garratec.stratego_lib;

import org.garratec.lang.Context;
import org.garratec.lang.StrategoExit;
import org.garratec.lang.Strategy;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class report_failure_0_0 extends Strategy
{
  public static report_failure_0_0 instance = new report_failure_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return fail("rewriting failed", current);
  }

  static IStrategoTerm fail(String message, IStrategoTerm frames)
  {
    System.err.println("permissive: " + message);
    print_stacktrace_0_0.frames(frames);
    throw new StrategoExit(1);
  }
}
