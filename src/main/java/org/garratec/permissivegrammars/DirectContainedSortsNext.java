/*
 * Looks up the parent of the current term through with_p__1_0.parent from the input and parent
 * references. When a parent is found, it evaluates eval_direct_contained_sorts_prod_100010_0_4 on
 * the term with that parent and three argument values.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class DirectContainedSortsNext extends Strategy
{
  TermReference inputRef;
  TermReference parentRef;
  TermReference argRef1;
  TermReference argRef2;
  TermReference argRef3;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm parent = with_p__1_0.parent(inputRef, parentRef, term);
    // Without a parent the call fails and no evaluation takes place.
    return parent == null ? null : eval_direct_contained_sorts_prod_100010_0_4.instance.invoke(context, term, parent, argRef1.value, argRef2.value, argRef3.value);
  }
}
