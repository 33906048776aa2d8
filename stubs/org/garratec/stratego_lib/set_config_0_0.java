/* Stand-in for the absent org.garratec.stratego_lib library: set-config on a (key, value) pair. */
package org.garratec.stratego_lib;

import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.Term;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class set_config_0_0 extends Strategy
{
  public static set_config_0_0 instance = new set_config_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    context.invokePrimitive("SSL_hashtable_put", current, Term.NO_STRATEGIES,
        new IStrategoTerm[] { get_config_0_0.table(context), current.getSubterm(0), current.getSubterm(1) });
    return current;
  }
}
