/* Stand-in for the absent org.garratec.stratego_lib library: report-with-failure(|msg, trace), exits with 1. */
package org.garratec.stratego_lib;

import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class report_with_failure_0_2 extends Strategy
{
  public static report_with_failure_0_2 instance = new report_with_failure_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm msg, IStrategoTerm trace)
  {
    return report_failure_0_0.fail(log_0_3.text(msg) + ": " + current, trace);
  }
}
