package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * Records the parent of a tree node; fails on a term that is no tree node.
 */
public class set_parent_0_2 extends Strategy
{
  public static set_parent_0_2 instance = new set_parent_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parents, IStrategoTerm parent)
  {
    context.push("set_parent_0_2");
    IStrategoTerm id = aster_initialize_node_0_2.nodeId(term);
    if (id == null || hashtable_put_0_3.instance.invoke(context, term, parents, id, parent) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
