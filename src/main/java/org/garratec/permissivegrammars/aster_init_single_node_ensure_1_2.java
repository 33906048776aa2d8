/*
 * Runs the single-node ensure step and then the after strategy on its result. Whether the context
 * is popped as success or failure depends on after alone.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * aster_init_single_node_ensure_0_2, then the given strategy on the node.
 */
public class aster_init_single_node_ensure_1_2 extends Strategy
{
  public static aster_init_single_node_ensure_1_2 instance = new aster_init_single_node_ensure_1_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy after, IStrategoTerm parents, IStrategoTerm cache)
  {
    context.push("aster_init_single_node_ensure_1_2");
    // The ensure result goes straight into after, and only a null from after makes this strategy
    // fail.
    IStrategoTerm result = after.invoke(context, aster_init_single_node_ensure_0_2.instance.invoke(context, term, parents, cache));
    if (result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
