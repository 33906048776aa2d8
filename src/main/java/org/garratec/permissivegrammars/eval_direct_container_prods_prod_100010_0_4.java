/*
 * For an application with constructor make_permissive._consprod_3, passes its second subterm to
 * eval_sort_direct_container_prods_0_4, along with a parent term and u1 to u3. A failure of that
 * call becomes make_permissive.constEVAL_FAILED0, and so does a result that
 * $E$V$A$L__$F$A$I$L$E$D_0_0 succeeds on, so after the constructor check the call always succeeds.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_direct_container_prods_prod_100010_0_4 extends Strategy 
{ 
  public static eval_direct_container_prods_prod_100010_0_4 instance = new eval_direct_container_prods_prod_100010_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm arg,IStrategoTerm u0, IStrategoTerm u1, IStrategoTerm u2, IStrategoTerm u3)
  {
    context.push("eval_direct_container_prods_prod_100010_0_4");
    IStrategoTerm svar_arg = null;
    IStrategoTerm svar_ = null;
    IStrategoTerm result = null;
    result = (arg);
    svar_ = result;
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
    result = (arg.getSubterm(1));
    svar_ = result;
    result = (svar_);
    IStrategoTerm c0 = svar_;
    // u0 is passed as the parent only when the second subterm is or matches the whole input term;
    // for any other subterm constUnknownParent0 is passed instead.
    if(result != arg && !arg.match(result))
    { 
      result = make_permissive.constUnknownParent0;
    }
    else
    { 
      result = (u0);
    }
    svar_ = result;
    result = (eval_sort_direct_container_prods_0_4.instance.invoke(context, c0, svar_, u1, u2, u3));
    if (result == null)
    { 
      result = make_permissive.constEVAL_FAILED0;
    }
    else
    { 
      svar_ = result;
      // A non-null answer from this check replaces the result with constEVAL_FAILED0; a null
      // answer keeps the eval_sort_direct_container_prods_0_4 result held in svar_.
      result = ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, svar_));
      if (result == null)
      { 
        result = (svar_);
      }
      else
      { 
        result = make_permissive.constEVAL_FAILED0;
      }
    }
    context.popOnSuccess();
    return result;
  }
}
