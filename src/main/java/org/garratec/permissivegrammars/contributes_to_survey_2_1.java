/*
 * Indexes tree nodes by (survey, key) in the global cache in one recursive pass, then writes a
 * completion marker. The cache is fetched once from the root and shared by every visit, and the
 * marker is stored only after the walk ends.
 */
package org.garratec.permissivegrammars;

import java.util.List;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * Walks the tree from the root in pre-order. Each node n is appended to the contributions stored
 * in the global cache under (survey, e(x)) for every target x in ce(n); then the survey is marked
 * completed.
 */
public class contributes_to_survey_2_1 extends Strategy
{
  public static contributes_to_survey_2_1 instance = new contributes_to_survey_2_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm root, Strategy ce, Strategy e, IStrategoTerm survey)
  {
    context.push("contributes_to_survey_2_1");
    IStrategoTerm cache = global_cache_0_0.instance.invoke(context, root);
    visit(context, root, ce, e, survey, cache);
    hashtable_put_0_3.instance.invoke(context, root, cache, context.getFactory().makeTuple(survey, make_permissive.constCompletedSurvey0), make_permissive.constCompletedSurvey0);
    context.popOnSuccess();
    return root;
  }

  private static void visit(Context context, IStrategoTerm node, Strategy ce, Strategy e, IStrategoTerm survey, IStrategoTerm cache)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm targets = ce.invoke(context, node);
    // A node whose ce fails or gives a non-list contributes nothing, but its children are still
    // visited.
    if (targets != null && targets.getTermType() == IStrategoTerm.LIST)
      for (IStrategoTerm target : aster_initialize_node_0_2.children(targets))
      {
        IStrategoTerm e_target = e.invoke(context, target);
        if (e_target == null)
          continue;
        IStrategoTerm key = factory.makeTuple(survey, e_target);
        IStrategoTerm old = hashtable_get_0_2.instance.invoke(context, node, cache, key);
        List<IStrategoTerm> nodes = aster_initialize_node_0_2.children(old == null ? make_permissive.constNil0 : old);
        // Identity, not equality, decides duplicates: if ce gives [a, b] with e(a) = e(b) = k, the
        // node is appended to k's list once.
        if (nodes.stream().noneMatch(n -> n == node))
        {
          nodes.add(node);
          // The extended list is rebuilt and stored after each addition, so new nodes are appended
          // in visit order.
          hashtable_put_0_3.instance.invoke(context, node, cache, key, factory.makeList(nodes.toArray(new IStrategoTerm[0])));
        }
      }
    // Children are visited after their parent, giving pre-order.
    for (IStrategoTerm kid : aster_initialize_node_0_2.children(node))
      visit(context, kid, ce, e, survey, cache);
  }
}
