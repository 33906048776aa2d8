package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * The rule of current-sort: the result sort of a production. Any other term gives no value, so
 * the down decorator asks the parent.
 */
final class CurrentSortRule extends Strategy
{
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if (current.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) current).getConstructor() == make_permissive._consprod_3)
      return current.getSubterm(1);
    return null;
  }
}
