/*
 * Runs thenStrategy on the term only when a configuration switch is enabled. The switch name comes
 * from applying nameStrategy to make_permissive.constSwitchNameInput, not to the term.
 * construct_long_switch_0_0 turns that name into a long switch, and eval_config_switch_0_0 tests
 * it. A disabled switch returns the term unchanged. A failure of the name step, the long-switch
 * step or thenStrategy makes the method fail.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class if_switch_2_0 extends Strategy 
{ 
  public static if_switch_2_0 instance = new if_switch_2_0();

  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy nameStrategy, Strategy thenStrategy)
  {
    context.push("if_switch_2_0");
    IStrategoTerm result = null;
    // The name strategy ignores the input term, so the switch name depends only on nameStrategy
    // and the constant input.
    IStrategoTerm name = nameStrategy.invoke(context, make_permissive.constSwitchNameInput);
    if (name == null)
    {
      context.popOnFailure();
      return null;
    }
    else 
    {
      IStrategoTerm longSwitch = construct_long_switch_0_0.instance.invoke(context, name);
      if (longSwitch == null)
      {
        context.popOnFailure();
        return null;
      }
      else 
      {
        // Switch not enabled: leave the term unchanged
        if (eval_config_switch_0_0.instance.invoke(context, longSwitch) == null)
        {
          result = term;
          context.popOnSuccess();
          return result;
        }

        // thenStrategy's result replaces the term, so an enabled switch can rewrite it.
        IStrategoTerm thenResult = thenStrategy.invoke(context, term);
        if (thenResult == null)
        {
          context.popOnFailure();
          return null;
        }
        else 
        {
          result = thenResult;
        }

      }

    }

    context.popOnSuccess();
    return result;
  }
}
