package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.stratego_lib.get_config_0_0;

/**
 * Succeeds with the long switch iff it is configured as const91 (on); an unset switch fails.
 */
public class eval_config_switch_0_0 extends Strategy
{
  public static eval_config_switch_0_0 instance = new eval_config_switch_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("eval_config_switch_0_0");
    IStrategoTerm value = get_config_0_0.instance.invoke(context, term);
    if (value == null || !value.match(make_permissive.const91))
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
