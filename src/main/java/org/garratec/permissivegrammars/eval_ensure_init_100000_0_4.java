/*
 * Runs aster_init_node_ensure_0_2 on the input term with u1 and u2 as its term arguments and
 * returns its result; a failure is reported as make_permissive.constEVAL_FAILED0, so the call
 * itself always succeeds.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_ensure_init_100000_0_4 extends Strategy 
{ 
  public static eval_ensure_init_100000_0_4 instance = new eval_ensure_init_100000_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm arg,IStrategoTerm u0, IStrategoTerm u1, IStrategoTerm u2, IStrategoTerm u3)
  {
    context.push("eval_ensure_init_100000_0_4");
    IStrategoTerm svar_arg = null;
    IStrategoTerm result = null;
    result = (aster_init_node_ensure_0_2.instance.invoke(context, arg, u1, u2));
    if (result == null)
    { 
      result = make_permissive.constEVAL_FAILED0;
    }
    context.popOnSuccess();
    return result;
  }
}
