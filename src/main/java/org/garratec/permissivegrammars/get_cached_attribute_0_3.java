package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * Looks up the value of an attribute of a node in the cache table; fails when none is stored.
 */
public class get_cached_attribute_0_3 extends Strategy
{
  public static get_cached_attribute_0_3 instance = new get_cached_attribute_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm cache, IStrategoTerm node, IStrategoTerm attribute)
  {
    context.push("get_cached_attribute_0_3");
    IStrategoTerm value = hashtable_get_0_2.instance.invoke(context, term, cache, key(context, node, attribute));
    if (value == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return value;
  }

  /** A node is keyed by its id, so equal subterms in other places keep their own entries. */
  static IStrategoTerm key(Context context, IStrategoTerm node, IStrategoTerm attribute)
  {
    IStrategoTerm id = aster_initialize_node_0_2.nodeId(node);
    return context.getFactory().makeTuple(id == null ? node : id, attribute);
  }
}
