/*
 * Adds one element to an accumulated list without duplicates. It compares through
 * eq_ignore_annos_0_1, so elements that differ only in annotations count as the same.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * On (x, xs): xs with x in front unless xs already holds it.
 */
final class EvalUnionFoldrCons extends Strategy
{
  TermReference inputRef;
  TermReference argRef1;
  TermReference argRef2;
  TermReference argRef3;
  TermReference argRef4;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm x = term.getSubterm(0), xs = term.getSubterm(1);
    // Scans xs in order: for x = a and xs = [b, a], the second element matches and xs comes back
    // unchanged, while x = c gives [c, b, a].
    for (IStrategoTerm y : aster_initialize_node_0_2.children(xs))
      if (eq_ignore_annos_0_1.instance.invoke(context, y, x) != null)
        return xs;
    // xs must be a list here because it is cast for the cons.
    return context.getFactory().makeListCons(x, (IStrategoList) xs);
  }
}
