/* Stand-in for the absent org.garratec.stratego_lib library: report-failure(s) on a frame list, exits with 1. */
package org.garratec.stratego_lib;

import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class report_failure_1_0 extends Strategy
{
  public static report_failure_1_0 instance = new report_failure_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    IStrategoTerm msg = s.invoke(context, current);
    return report_failure_0_0.fail("rewriting failed" + (msg == null ? "" : ": " + log_0_3.text(msg)), current);
  }
}
