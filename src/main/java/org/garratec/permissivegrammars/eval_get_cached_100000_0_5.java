/*
 * Looks up a cached attribute by calling get_cached_attribute_0_3 on the input term with u2, the
 * input term again and u4 as arguments. The looked-up value is returned, or
 * make_permissive.constEVAL_FAILED0 when the lookup fails, so the call still succeeds.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_get_cached_100000_0_5 extends Strategy 
{ 
  public static eval_get_cached_100000_0_5 instance = new eval_get_cached_100000_0_5();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm arg,IStrategoTerm u0, IStrategoTerm u1, IStrategoTerm u2, IStrategoTerm u3, IStrategoTerm u4)
  {
    context.push("eval_get_cached_100000_0_5");
    IStrategoTerm m_u4 = null;
    IStrategoTerm svar_arg = null;
    IStrategoTerm result = null;
    result = (arg);
    svar_arg = result;
    result = (u4);
    // m_u4 is null on entry, so it takes u4 directly; the eq_ignore_annos_0_1 branch applies only
    // to an m_u4 that is already bound.
    if(m_u4 == null)
    { 
      m_u4 = result;
    }
    else
    { 
      if(result != m_u4 && !m_u4.match(result))
      { 
        result = (eq_ignore_annos_0_1.instance.invoke(context, u4, m_u4));
        if (result == null)
        { 
          result = (u4);
          if (m_u4 != null)
          { 
            result = make_permissive.constEVAL_FAILED0;
            context.popOnSuccess();
            return result;
          }
          else
          { 
            context.popOnFailure();
            return null;
          }
        }
      }
    }
    // The input term is passed twice, as the subject and as the second term argument, next to u2
    // and u4.
    result = (get_cached_attribute_0_3.instance.invoke(context, arg, u2, arg, m_u4));
    if (result == null)
    { 
      result = make_permissive.constEVAL_FAILED0;
    }
    context.popOnSuccess();
    return result;
  }
}
