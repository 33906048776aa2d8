package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * Node initialisation without anonymous rewrites, which this grammar does not declare: the same
 * as aster_initialize_node_0_2.
 */
public class aster_initialize_node_no_rewrite_0_2 extends Strategy
{
  public static aster_initialize_node_no_rewrite_0_2 instance = new aster_initialize_node_no_rewrite_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parents, IStrategoTerm cache)
  {
    context.push("aster_initialize_node_no_rewrite_0_2");
    IStrategoTerm result = aster_initialize_node_0_2.initialize(context, term, parents, false);
    context.popOnSuccess();
    return result;
  }
}
