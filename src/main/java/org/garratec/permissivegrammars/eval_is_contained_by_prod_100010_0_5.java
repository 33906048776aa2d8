/*
 * Searches breadth-first through container productions, starting from a sort, for the target prod.
 * A queue holds sorts still to search and a set holds annotation-free copies of those already
 * seen.
 */
package org.garratec.permissivegrammars;

import java.util.ArrayDeque;
import java.util.HashSet;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * On a prod or a sort: succeeds when prod directly contains its sort, or contains the sort of a
 * prod that does, and so on. The sorts already searched are skipped, so cycles end.
 */
public class eval_is_contained_by_prod_100010_0_5 extends Strategy
{
  public static eval_is_contained_by_prod_100010_0_5 instance = new eval_is_contained_by_prod_100010_0_5();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode, IStrategoTerm prod)
  {
    context.push("eval_is_contained_by_prod_100010_0_5");
    boolean isProd = with_p__1_0.is(term, make_permissive._consprod_3);
    // Terms that are neither prod nor sort fail as not applicable, unlike an exhausted search,
    // which ends in EVAL_FAILED.
    if (!isProd && !with_p__1_0.is(term, make_permissive._conssort_1))
      return with_p__1_0.pop(context, null);
    ITermFactory factory = context.getFactory();
    ArrayDeque<IStrategoTerm> sorts = new ArrayDeque<>();
    HashSet<IStrategoTerm> visited = new HashSet<>();
    // For a prod the search starts from subterm 1, its sort.
    IStrategoTerm sort = isProd ? term.getSubterm(1) : term;
    visited.add(eq_ignore_annos_0_1.removeAnnotations(factory, sort, false));
    // poll returns null once the queue is empty, ending the loop.
    for (; sort != null; sort = sorts.poll())
    {
      IStrategoTerm containers = eval_direct_container_prods_sort_100010_0_4.instance.invoke(context, sort, make_permissive.constUnknownParent0, parents, cache, mode);
      if (containers != null && containers.getTermType() == IStrategoTerm.LIST)
        for (IStrategoTerm container : aster_initialize_node_0_2.children(containers))
        {
          // e.g. target R, start sort A used in Q of sort B, B used in R: round one sees Q and
          // queues B, round two finds R.
          if (eq_ignore_annos_0_1.instance.invoke(context, container, prod) != null)
            return with_p__1_0.pop(context, term);
          if (visited.add(eq_ignore_annos_0_1.removeAnnotations(factory, container.getSubterm(1), false)))
            sorts.add(container.getSubterm(1));
        }
    }
    return with_p__1_0.pop(context, make_permissive.constEVAL_FAILED0);
  }
}
