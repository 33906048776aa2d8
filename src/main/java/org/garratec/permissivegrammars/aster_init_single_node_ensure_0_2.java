/*
 * Wraps aster_init_node_ensure_0_2 in its own context frame and returns its result as it is,
 * always popping on success. The parents table and cache pass through untouched.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * The per-node step of node initialisation. Initialisation is eager, so this is
 * aster_init_node_ensure_0_2.
 */
public class aster_init_single_node_ensure_0_2 extends Strategy
{
  public static aster_init_single_node_ensure_0_2 instance = new aster_init_single_node_ensure_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parents, IStrategoTerm cache)
  {
    context.push("aster_init_single_node_ensure_0_2");
    IStrategoTerm result = aster_init_node_ensure_0_2.instance.invoke(context, term, parents, cache);
    context.popOnSuccess();
    return result;
  }
}
