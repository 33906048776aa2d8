package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * The parent node of a tree node, or the NoParent marker for the root and for terms that are no
 * tree node.
 */
public class get_parent_0_1 extends Strategy
{
  public static get_parent_0_1 instance = new get_parent_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parents)
  {
    context.push("get_parent_0_1");
    IStrategoTerm id = aster_initialize_node_0_2.nodeId(term);
    IStrategoTerm parent = id == null ? null : hashtable_get_0_2.instance.invoke(context, term, parents, id);
    context.popOnSuccess();
    return parent == null ? make_permissive.constNoParent0 : parent;
  }
}
