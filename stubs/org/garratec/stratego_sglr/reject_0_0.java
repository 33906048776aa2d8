/* Stand-in for the absent org.garratec.stratego_sglr library: the match on the attribute reject. */
package org.garratec.stratego_sglr;

import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;

/**
 * Gives the term back only if it is the nullary reject application.
 */
public class reject_0_0 extends Strategy
{
  public static reject_0_0 instance = new reject_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return current.getTermType() == IStrategoTerm.APPL
        && ((IStrategoAppl) current).getConstructor() == context.getFactory().makeConstructor("reject", 0) ? current : null;
  }
}
