/*
 * Climbs from the node to the root with a parent table built from the term, recording the node's
 * index under each parent.
 */
package org.garratec.permissivegrammars;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * The child indices from the root down to the current node.
 */
public class eval_path_0_4 extends Strategy
{
  public static eval_path_0_4 instance = new eval_path_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode)
  {
    context.push("eval_path_0_4");
    ITermFactory factory = context.getFactory();
    IStrategoTerm table = all_parents_0_0.instance.invoke(context, term);
    IStrategoList path = factory.makeList();
    // The loop ends when the parent is NoParent, so a root yields the empty list.
    for (IStrategoTerm node = term, up; $No$Parent_0_0.instance.invoke(context, up = get_parent_0_1.instance.invoke(context, node, table)) == null; node = up)
    {
      IStrategoTerm id = aster_initialize_node_0_2.nodeId(node);
      List<IStrategoTerm> kids = aster_initialize_node_0_2.children(up);
      int i = 0;
      // A child matches by identity or, when the node has a NodeId, by an equal NodeId.
      while (i < kids.size() && kids.get(i) != node && (id == null || !id.equals(aster_initialize_node_0_2.nodeId(kids.get(i)))))
        i++;
      if (i == kids.size())
        return with_p__1_0.pop(context, null);
      // Prepending while climbing gives root-first order: child 2 of X, itself child 0 of the
      // root, yields [2] then [0, 2].
      path = factory.makeListCons(factory.makeInt(i), path);
    }
    return with_p__1_0.pop(context, path);
  }
}
