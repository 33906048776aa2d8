/* Stand-in for the absent org.garratec.lang runtime: static term helpers of generated code. */
package org.garratec.lang;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public class Term
{
  public static final Strategy[] NO_STRATEGIES = new Strategy[0];

  public static final IStrategoTerm[] NO_TERMS = new IStrategoTerm[0];

  public static IStrategoList checkListTail(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.LIST ? (IStrategoList) term : null;
  }

  public static IStrategoList checkListAnnos(ITermFactory factory, IStrategoList annotations)
  {
    return annotations == null ? factory.makeList() : annotations;
  }
}
