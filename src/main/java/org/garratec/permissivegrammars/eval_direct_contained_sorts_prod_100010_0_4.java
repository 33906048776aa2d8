/*
 * Checks that the input is an application whose constructor is make_permissive._consprod_3, then
 * uses collect_all_1_0 to collect, from its first subterm, the terms that IsSortTerm accepts. A
 * failed constructor check fails the call with null, while a failed collection returns
 * make_permissive.constEVAL_FAILED0, so the call still succeeds.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.stratego_lib.collect_all_1_0;

public class eval_direct_contained_sorts_prod_100010_0_4 extends Strategy 
{ 
  public static eval_direct_contained_sorts_prod_100010_0_4 instance = new eval_direct_contained_sorts_prod_100010_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm arg,IStrategoTerm u0, IStrategoTerm u1, IStrategoTerm u2, IStrategoTerm u3)
  {
    context.push("eval_direct_contained_sorts_prod_100010_0_4");
    IStrategoTerm svar_arg = null;
    IStrategoTerm result = null;
    result = (arg);
    // Constructors are compared by reference, so only that exact constructor instance passes; a
    // non-application term fails the same way.
    if(arg.getTermType() == IStrategoTerm.APPL){if (make_permissive._consprod_3 != ((IStrategoAppl)arg).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }}
    else
    { 
      context.popOnFailure();
      return null;
    }
    svar_arg = result;
    result = (arg.getSubterm(0));
    svar_arg = result;
    result = (collect_all_1_0.instance.invoke(context, svar_arg, IsSortTerm.instance));
    if (result == null)
    { 
      result = make_permissive.constEVAL_FAILED0;
    }
    context.popOnSuccess();
    return result;
  }
}
