/*
 * Applies s1 to the input term and returns its result. If s1 fails, or if
 * $E$V$A$L__$F$A$I$L$E$D_0_0 succeeds on the result, make_permissive.constEVAL_FAILED0 is returned
 * instead. Every path pops the context with popOnSuccess.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_graph_search_decorator0_100000_2_5 extends Strategy 
{ 
  public static eval_graph_search_decorator0_100000_2_5 instance = new eval_graph_search_decorator0_100000_2_5();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm arg,Strategy s0, Strategy s1, IStrategoTerm u0, IStrategoTerm u1, IStrategoTerm u2, IStrategoTerm u3, IStrategoTerm u4)
  {
    context.push("eval_graph_search_decorator0_100000_2_5");
    IStrategoTerm svar_arg = null;
    IStrategoTerm innerResult = null;
    IStrategoTerm result = null;
    result = (arg);
    svar_arg = result;
    // svar_arg equals arg at this point, so the else branch, with innerResult still null, is the
    // path that runs.
    if(arg != svar_arg && !svar_arg.match(arg))
    { 
      result = (s1.invoke(context, arg));
      if (result == null)
      { 
        result = make_permissive.constEVAL_FAILED0;
        context.popOnSuccess();
        return result;
      }
    }
    else
    { 
      if (innerResult == null)
      { 
        result = (s1.invoke(context, arg));
        // innerResult is still null here, so only a failing s1 leads to constEVAL_FAILED0.
        if (result == null || innerResult != null && innerResult != result && !innerResult.match(result))
        { 
          result = make_permissive.constEVAL_FAILED0;
          context.popOnSuccess();
          return result;
        }
      }
      else
      { 
        result = innerResult;
      }
    }
    // svar_arg keeps the s1 result so that it can be returned after the check.
    svar_arg = result;
    // A null from the check means the result is not flagged, so it is returned unchanged.
    if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, result) == null)
    { 
      result = (svar_arg);
    }
    else
    { 
      result = make_permissive.constEVAL_FAILED0;
    }
    context.popOnSuccess();
    return result;
  }
}
