/*
 * Succeeds, returning the term unchanged, only for an application whose constructor is the object
 * make_permissive._conssort_1, compared by identity. Every other term fails with null.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

final class IsSortTerm extends Strategy 
{ public static final IsSortTerm instance = new IsSortTerm();

  IsSortTerm ()
  {
  }

  @Override
  public IStrategoTerm invoke (Context context, IStrategoTerm term)
  { if (term.getTermType() == IStrategoTerm.APPL && make_permissive._conssort_1 == ((IStrategoAppl) term).getConstructor()) return term; else return null; }
}
