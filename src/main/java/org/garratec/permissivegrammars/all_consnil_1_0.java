/*
 * Applies a strategy to every child of a term and rebuilds the term from the results. It fails as
 * a whole if any child fails. rebuild keeps the original constructor and annotations, so the new
 * term differs only in its children.
 */
package org.garratec.permissivegrammars;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class all_consnil_1_0 extends Strategy
{
  public static all_consnil_1_0 instance = new all_consnil_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    context.push("all_consnil_1_0");
    // children returns a new list, so results can be written back into it in place.
    List<IStrategoTerm> kids = aster_initialize_node_0_2.children(term);
    for (int i = 0; i < kids.size(); i++)
    {
      IStrategoTerm kid = s.invoke(context, kids.get(i));
      // The first failing child stops the loop, and later children are not visited.
      if (kid == null)
        return with_p__1_0.pop(context, null);
      kids.set(i, kid);
    }
    return with_p__1_0.pop(context, rebuild(context.getFactory(), term, kids));
  }

  /** The term with new children, keeping its annotations. */
  static IStrategoTerm rebuild(ITermFactory factory, IStrategoTerm term, List<IStrategoTerm> kids)
  {
    IStrategoTerm[] array = kids.toArray(new IStrategoTerm[0]);
    IStrategoTerm result;
    switch (term.getTermType())
    {
      case IStrategoTerm.APPL: result = factory.makeAppl(((IStrategoAppl) term).getConstructor(), array); break;
      // A list is rebuilt from the array: [a, b] with s giving x and y becomes [x, y], carrying
      // the old annotations.
      case IStrategoTerm.LIST: result = factory.makeList(array); break;
      case IStrategoTerm.TUPLE: result = factory.makeTuple(array); break;
      // A term without children, such as a string or integer, skips the loop and is returned as it
      // is.
      default: return term;
    }
    // Annotations are copied from the original, so a NodeId annotation stays on the rebuilt term.
    return factory.annotateTerm(result, term.getAnnotations());
  }
}
