/*
 * Stores value in table under the key get_cached_attribute_0_3.key forms from node and
 * Anonymous(), not from a named attribute. It returns the input term, whereas
 * set_cached_attribute_0_4 returns the value.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * Records an anonymous rewrite of a node; nothing reads these entries.
 */
public class set_rewrite_cached_0_3 extends Strategy
{
  public static set_rewrite_cached_0_3 instance = new set_rewrite_cached_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm table, IStrategoTerm node, IStrategoTerm value)
  {
    context.push("set_rewrite_cached_0_3");
    hashtable_put_0_3.instance.invoke(context, term, table, get_cached_attribute_0_3.key(context, node, make_permissive.constAnonymous0), value);
    context.popOnSuccess();
    return term;
  }
}
