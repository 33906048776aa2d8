/*
 * Runs the before strategy on the current term, then the eval strategy on what before produced. A
 * failure of either, or an evaluated value that $E$V$A$L__$F$A$I$L$E$D_0_0 accepts, yields
 * make_permissive.constEVAL_FAILED0. Every path pops the context frame on success, so callers
 * never get null from this strategy.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/*******************************
 * Applies the before strategy, then evaluates its result
 ******************************/

public class eval_before_decorator0_100000_3_5 extends Strategy 
{ 
  public static eval_before_decorator0_100000_3_5 instance = new eval_before_decorator0_100000_3_5();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy outer, Strategy eval, Strategy before, IStrategoTerm parent, IStrategoTerm arg1, IStrategoTerm arg2, IStrategoTerm arg3, IStrategoTerm arg4) { 
    context.push("eval_before_decorator0_100000_3_5");
    
    IStrategoTerm boundResult = null;
    IStrategoTerm resultTerm = null;
    
    IStrategoTerm evaluated = null;
    IStrategoTerm prepared = null;
    
    // before may rewrite the term, and its output, not the original term, is what eval receives.
    prepared = before.invoke(context, term);
    if(prepared == null)
    {
      resultTerm = make_permissive.constEVAL_FAILED0;
    }
    else
    {
      evaluate:
      {
        evaluateFail:
        {
          // When before leaves the term the same object or matching, the first branch runs, and
          // otherwise the second. Both call eval on prepared, and a null from eval jumps to the
          // constEVAL_FAILED0 return.
          if(prepared == term || term.match(prepared))
          {
            if(boundResult == null)
            {
              evaluated = eval.invoke(context, prepared);
              if(evaluated == null)
              {
                break evaluateFail;
              }
              if(!(boundResult == null || boundResult == evaluated || boundResult.match(evaluated)))
              {
                break evaluateFail;
              }
            }
            else
            {
              evaluated = boundResult;
            }
          }
          else
          {
            evaluated = eval.invoke(context, prepared);
            if(evaluated == null)
            {
              break evaluateFail;
            }
          }
          break evaluate;
        }
        resultTerm = make_permissive.constEVAL_FAILED0;
        context.popOnSuccess();
        return resultTerm;
      }
      // An evaluated value that $E$V$A$L__$F$A$I$L$E$D_0_0 accepts is replaced with
      // constEVAL_FAILED0, so such a value is never returned as a result.
      if(!($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, evaluated) == null))
      {
        resultTerm = make_permissive.constEVAL_FAILED0;
      }
      else
      {
        resultTerm = evaluated;
      }
    }
    context.popOnSuccess();
    return resultTerm;
  }
}
