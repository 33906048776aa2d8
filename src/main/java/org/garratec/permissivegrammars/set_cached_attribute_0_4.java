package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * Stores the value of an attribute of a node in the cache table and returns the value.
 */
public class set_cached_attribute_0_4 extends Strategy
{
  public static set_cached_attribute_0_4 instance = new set_cached_attribute_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm cache, IStrategoTerm node, IStrategoTerm attribute, IStrategoTerm value)
  {
    context.push("set_cached_attribute_0_4");
    hashtable_put_0_3.instance.invoke(context, term, cache, get_cached_attribute_0_3.key(context, node, attribute), value);
    context.popOnSuccess();
    return value;
  }
}
