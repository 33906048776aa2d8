/* Stand-in for the absent org.garratec.stratego_lib library: get-config, the configured value of a key. */
package org.garratec.stratego_lib;

import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.Term;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class get_config_0_0 extends Strategy
{
  public static get_config_0_0 instance = new get_config_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return context.invokePrimitive("SSL_hashtable_get", current, Term.NO_STRATEGIES, new IStrategoTerm[] { table(context), current });
  }

  public static IStrategoTerm table(Context context)
  {
    IStrategoTerm name = context.getFactory().makeString("config");
    return lookup_table_0_1.instance.invoke(context, name, name);
  }
}
