/*
 * Succeeds with make_permissive.constconc_grammars3 when if_switch_0_1 succeeds for
 * constWaterSwitch on the input, and fails otherwise. The input term and the four arguments do not
 * affect the result.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_water_sections_100000_0_4 extends Strategy 
{ 
  public static eval_water_sections_100000_0_4 instance = new eval_water_sections_100000_0_4();

  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg1, IStrategoTerm arg2, IStrategoTerm arg3, IStrategoTerm arg4)
  {
    context.push("eval_water_sections_100000_0_4");
    IStrategoTerm result = null;
    // When the switch is off, if_switch_0_1 fails, so this alternative fails and its caller moves
    // on.
    IStrategoTerm switched = if_switch_0_1.instance.invoke(context, term, make_permissive.constWaterSwitch);
    if (switched == null)
    {
      context.popOnFailure();
      return null;
    }
    else 
    {
      result = make_permissive.constconc_grammars3;
    }

    context.popOnSuccess();
    return result;
  }
}
