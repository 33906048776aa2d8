/* Stand-in for the absent org.garratec.stratego_lib library: conc-strings, a tuple of strings to one string. */
package org.garratec.stratego_lib;

import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class conc_strings_0_0 extends Strategy
{
  public static conc_strings_0_0 instance = new conc_strings_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if (current.getTermType() != IStrategoTerm.TUPLE)
      return null;
    StringBuilder b = new StringBuilder();
    for (IStrategoTerm s : alltd_1_0.kids(current))
    {
      if (s.getTermType() != IStrategoTerm.STRING)
        return null;
      b.append(((IStrategoString) s).stringValue());
    }
    return context.getFactory().makeString(b.toString());
  }
}
