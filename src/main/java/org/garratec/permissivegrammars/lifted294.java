/*
 * Applies only to prod terms. Their parent is resolved from inputRef and parentRef through
 * with_p__1_0.parent, and direct-contained-sorts is then evaluated with the parents table, cache
 * and mode. A non-prod term, or a prod with no resolvable parent, gives null.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * The targets a prod contributes to: the sorts it directly contains.
 */
final class lifted294 extends Strategy
{
  TermReference inputRef;
  TermReference parentRef;
  TermReference argRef1;
  TermReference attrKeyRef;
  TermReference argRef2;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm parent = with_p__1_0.is(term, make_permissive._consprod_3) ? with_p__1_0.parent(inputRef, parentRef, term) : null;
    return parent == null ? null : eval_direct_contained_sorts_0_4.instance.invoke(context, term, parent, argRef1.value, attrKeyRef.value, argRef2.value);
  }
}
