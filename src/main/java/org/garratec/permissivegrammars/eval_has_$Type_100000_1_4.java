/*
 * Returns the input term unchanged when s0 succeeds on it. Otherwise it runs list_loop_1_0 over
 * the input with a HasTypeListStep wrapping s0, returning the loop's result, or
 * make_permissive.constEVAL_FAILED0 if the loop fails.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.stratego_lib.list_loop_1_0;

public class eval_has_$Type_100000_1_4 extends Strategy 
{ 
  public static eval_has_$Type_100000_1_4 instance = new eval_has_$Type_100000_1_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm arg,Strategy s0, IStrategoTerm u0, IStrategoTerm u1, IStrategoTerm u2, IStrategoTerm u3)
  {
    // The frame name leaves out the dollar sign that appears in the class name.
    context.push("eval_has_Type_100000_1_4");
    IStrategoTerm svar_arg = null;
    IStrategoTerm result = null;
    result = (arg);
    svar_arg = result;
    // Only success or failure of s0 matters here; its result is not kept.
    if (s0.invoke(context, arg) == null)
    { 
      HasTypeListStep d0 = new HasTypeListStep();
      d0.innerStrategy = s0;
      result = (list_loop_1_0.instance.invoke(context, svar_arg, d0));
      if (result == null)
      { 
        result = make_permissive.constEVAL_FAILED0;
      }
    }
    else
    { 
      result = (svar_arg);
    }
    context.popOnSuccess();
    return result;
  }
}
