/*
 * Stores the current term as the value of the "--name" setting, passed to set_config as a (key,
 * value) tuple, and returns the term unchanged whatever set_config returns.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.stratego_lib.set_config_0_0;

final class lifted455 extends Strategy
{
  static final lifted455 instance = new lifted455();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    set_config_0_0.instance.invoke(context, context.getFactory().makeTuple(make_permissive.const102, current));
    return current;
  }
}
