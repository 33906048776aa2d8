/*
 * Wraps the current term as the single subterm of a _consList_1 application and returns
 * innerStrategy's result on that wrapped term, or null when innerStrategy fails.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

final class lifted85 extends Strategy
{ 
  Strategy innerStrategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm wrapped = context.getFactory().makeAppl(make_permissive._consList_1, current);
    IStrategoTerm result = innerStrategy.invoke(context, wrapped);
    if (result == null)
    {
      return null;
    }
    return result;
  }
}
