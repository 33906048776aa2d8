/*
 * For an application with constructor make_permissive._conssort_1, passes the whole input term to
 * eval_sort_direct_container_prods_0_4 with a parent term and u1 to u3. A failure of that call
 * becomes make_permissive.constEVAL_FAILED0, and so does a result accepted by
 * $E$V$A$L__$F$A$I$L$E$D_0_0, so past the constructor check the call succeeds.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_direct_container_prods_sort_100010_0_4 extends Strategy 
{ 
  public static eval_direct_container_prods_sort_100010_0_4 instance = new eval_direct_container_prods_sort_100010_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm arg,IStrategoTerm u0, IStrategoTerm u1, IStrategoTerm u2, IStrategoTerm u3)
  {
    context.push("eval_direct_container_prods_sort_100010_0_4");
    IStrategoTerm svar_arg = null;
    IStrategoTerm svar_ = null;
    IStrategoTerm result = null;
    result = (arg);
    svar_ = result;
    result = (arg);
    svar_ = result;
    if(arg.getTermType() == IStrategoTerm.APPL){if (make_permissive._conssort_1 != ((IStrategoAppl)arg).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }}
    else
    { 
      context.popOnFailure();
      return null;
    }
    result = (svar_);
    IStrategoTerm c0 = svar_;
    // svar_ still holds the input, so c0 and result are arg itself; the identity test therefore
    // chooses u0 as the parent.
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
      // A null from this check keeps the result in svar_, and a non-null answer turns it into
      // constEVAL_FAILED0.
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
