/*
 * Succeeds with make_permissive.constcontext_free_syntax0 when if_switch_0_1 fails for
 * constWaterSwitch on the input, and fails when that test succeeds. It is the mirror of
 * eval_water_sections_100000_0_4.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_water_sections_100001_0_4 extends Strategy 
{ 
  public static eval_water_sections_100001_0_4 instance = new eval_water_sections_100001_0_4();

  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg1, IStrategoTerm arg2, IStrategoTerm arg3, IStrategoTerm arg4)
  {
    context.push("eval_water_sections_100001_0_4");
    IStrategoTerm result = null;
    IStrategoTerm switched = if_switch_0_1.instance.invoke(context, term, make_permissive.constWaterSwitch);
    // When the switch test fails, the switch is off or its then-branch failed; either way the
    // constant is returned.
    if (switched == null)
    {
      result = make_permissive.constcontext_free_syntax0;
    }
    else 
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return result;
  }
}
