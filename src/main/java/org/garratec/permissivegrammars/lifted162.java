/*
 * Maps every element of the current list to a production with an empty left-hand side, the element
 * as its result and the attributes constant constattrs2, and returns the new list; a term that is
 * not a list yields null.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * The after-step of cf-literal-insertions: each literal becomes an insertion production
 * prod([], L, attrs([recover])).
 */
final class lifted162 extends Strategy
{
  TermReference inputRef;
  TermReference parentRef;
  TermReference argRef1;
  TermReference argRef2;
  TermReference argRef3;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();
    java.util.List<IStrategoTerm> prods = aster_initialize_node_0_2.children(current);
    // For example, [lit(x), lit(y)] becomes [prod([], lit(x), attrs), prod([], lit(y), attrs)],
    // with the order kept.
    prods.replaceAll(literal -> factory.makeAppl(make_permissive._consprod_3, make_permissive.constNil0, literal, make_permissive.constattrs2));
    IStrategoList result = factory.makeList(prods.toArray(new IStrategoTerm[0]));
    return current.getTermType() == IStrategoTerm.LIST ? result : null;
  }
}
