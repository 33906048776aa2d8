/* Stand-in for the absent org.garratec.stratego_lib library: log(|severity, msg, term) to stderr. */
package org.garratec.stratego_lib;

import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class log_0_3 extends Strategy
{
  public static log_0_3 instance = new log_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm severity, IStrategoTerm msg, IStrategoTerm term)
  {
    System.err.println("[ " + text(severity) + " ] " + text(msg) + " " + term);
    return current;
  }

  /** A string raw, a list as its parts' texts joined, anything else as ATerm text. */
  public static String text(IStrategoTerm t)
  {
    if (t.getTermType() == IStrategoTerm.STRING)
      return ((IStrategoString) t).stringValue();
    if (t.getTermType() != IStrategoTerm.LIST)
      return t.toString();
    StringBuilder b = new StringBuilder();
    for (IStrategoList l = (IStrategoList) t; !l.isEmpty(); l = l.tail())
      b.append(text(l.head()));
    return b.toString();
  }
}
