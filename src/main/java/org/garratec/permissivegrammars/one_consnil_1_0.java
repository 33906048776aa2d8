/*
 * Applies s to a term's children in order and stops at the first child on which s succeeds. The
 * term is rebuilt with only that child replaced, and later children are never visited. It fails
 * when s fails on every child, or when there are no children. The frame it pushes is popped on
 * both paths.
 */
package org.garratec.permissivegrammars;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class one_consnil_1_0 extends Strategy
{
  public static one_consnil_1_0 instance = new one_consnil_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    context.push("one_consnil_1_0");
    List<IStrategoTerm> kids = aster_initialize_node_0_2.children(term);
    for (int i = 0; i < kids.size(); i++)
    {
      IStrategoTerm kid = s.invoke(context, kids.get(i));
      if (kid != null)
      {
        kids.set(i, kid);
        return with_p__1_0.pop(context, all_consnil_1_0.rebuild(context.getFactory(), term, kids));
      }
    }
    return with_p__1_0.pop(context, null);
  }
}
