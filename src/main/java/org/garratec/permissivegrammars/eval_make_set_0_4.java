/*
 * Keeps a HashSet of annotation-free copies next to an output list of the original elements,
 * relying on the terms' equals and hashCode for lookups.
 */
package org.garratec.permissivegrammars;

import java.util.ArrayList;
import java.util.HashSet;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * The list without duplicates (equal ignoring annotations); the first occurrence stays.
 */
public class eval_make_set_0_4 extends Strategy
{
  public static eval_make_set_0_4 instance = new eval_make_set_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode)
  {
    context.push("eval_make_set_0_4");
    // A non-list input fails; an empty list gives an empty list.
    if (term.getTermType() != IStrategoTerm.LIST)
      return with_p__1_0.pop(context, null);
    ITermFactory factory = context.getFactory();
    HashSet<IStrategoTerm> seen = new HashSet<>();
    ArrayList<IStrategoTerm> set = new ArrayList<>();
    // Elements keep their own annotations and order: [a{1}, b, a{2}] becomes [a{1}, b], since a{2}
    // strips to a copy already seen.
    for (IStrategoTerm element : aster_initialize_node_0_2.children(term))
      if (seen.add(eq_ignore_annos_0_1.removeAnnotations(factory, element, false)))
        set.add(element);
    return with_p__1_0.pop(context, factory.makeList(set.toArray(new IStrategoTerm[0])));
  }
}
