/*
 * Compares the input term with u4 through eq_ignore_annos_0_1 and returns that call's result on
 * success. When the comparison fails it returns make_permissive.constEVAL_FAILED0 instead, so
 * unequal terms do not fail the strategy.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_eq_100000_0_5 extends Strategy 
{ 
  public static eval_eq_100000_0_5 instance = new eval_eq_100000_0_5();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm arg,IStrategoTerm u0, IStrategoTerm u1, IStrategoTerm u2, IStrategoTerm u3, IStrategoTerm u4)
  {
    context.push("eval_eq_100000_0_5");
    IStrategoTerm m_u4 = null;
    IStrategoTerm svar_arg = null;
    IStrategoTerm result = null;
    result = (arg);
    svar_arg = result;
    result = (u4);
    // m_u4 is null on entry, so here it is always bound to u4 and the comparison branch below does
    // not run on this path.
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
    // m_u4 now holds u4, so this is the comparison of the input against u4.
    result = (eq_ignore_annos_0_1.instance.invoke(context, arg, m_u4));
    if (result == null)
    { 
      result = make_permissive.constEVAL_FAILED0;
    }
    context.popOnSuccess();
    return result;
  }
}
