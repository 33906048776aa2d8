/*
 * Scans a list in order and returns the list itself, not the element, once s gives a defined
 * value.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * Succeeds with the list when s gives a defined value on some element.
 */
public class eval_one_1_4 extends Strategy
{
  public static eval_one_1_4 instance = new eval_one_1_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode)
  {
    context.push("eval_one_1_4");
    // The scan stops at the first hit, so later elements are never evaluated; a non-list or an
    // empty list fails.
    if (term.getTermType() == IStrategoTerm.LIST)
      for (IStrategoTerm element : aster_initialize_node_0_2.children(term))
        if (with_p__1_0.defined(context, s.invoke(context, element)))
          return with_p__1_0.pop(context, term);
    return with_p__1_0.pop(context, null);
  }
}
