/*
 * Tests through eval_is_root_0_4 whether the current term is the root. At the root the eval
 * strategy computes the result; elsewhere the atParent strategy runs on the parent found through
 * all_parents_0_0 and get_parent_0_1. Failures on either path, including a parent that
 * $No$Parent_0_0 accepts, become make_permissive.constEVAL_FAILED0, so every exit pops on success.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/*****************************************************************************************
 * Evaluates the current term when it is the root;
 * otherwise applies the given strategy to its parent.
 ******************************************************************************************/

public class eval_at_root_decorator0_100000_2_5 extends Strategy 
{ 
  public static eval_at_root_decorator0_100000_2_5 instance = new eval_at_root_decorator0_100000_2_5();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy atParent, Strategy eval, IStrategoTerm parent, IStrategoTerm arg1, IStrategoTerm arg2, IStrategoTerm arg3, IStrategoTerm arg4) { 
    context.push("eval_at_root_decorator0_100000_2_5");
    
    IStrategoTerm boundResult = null;
    IStrategoTerm resultTerm = null;
    
    IStrategoTerm input = term;
    IStrategoTerm rootParent;
    if(input == term || term.match(input))
    {
      rootParent = parent;
    }
    else
    {
      rootParent = make_permissive.constUnknownParent0;
    }
    // The root test counts only when it succeeds and its result is not one that
    // $E$V$A$L__$F$A$I$L$E$D_0_0 accepts; otherwise control goes on to the parent lookup below.
    IStrategoTerm isRoot = eval_is_root_0_4.instance.invoke(context, input, rootParent, arg1, arg2, arg3);
    if(isRoot != null && $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, isRoot) == null)
    {
      IStrategoTerm evaluated = null;
      evaluate:
      {
        evaluateFail:
        {
          // Input was set to term above, so this branch runs eval on the current term, and an eval
          // failure returns constEVAL_FAILED0 at once.
          if(input == term || term.match(input))
          {
            if(boundResult == null)
            {
              evaluated = eval.invoke(context, input);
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
            evaluated = eval.invoke(context, input);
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
      // A value that $E$V$A$L__$F$A$I$L$E$D_0_0 accepts is replaced with constEVAL_FAILED0 instead
      // of being passed on.
      if($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, evaluated) == null)
      {
        resultTerm = evaluated;
      }
      else
      {
        resultTerm = make_permissive.constEVAL_FAILED0;
      }
      context.popOnSuccess();
      return resultTerm;
    }
    // For a non-root term the parent comes from the full parent collection, not from the parent
    // argument.
    IStrategoTerm parents = all_parents_0_0.instance.invoke(context, input);
    if(parents == null)
    {
      resultTerm = make_permissive.constEVAL_FAILED0;
    }
    else
    {
      IStrategoTerm termParent = get_parent_0_1.instance.invoke(context, input, parents);
      if(termParent == null)
      {
        resultTerm = make_permissive.constEVAL_FAILED0;
      }
      else
      {
        // atParent runs only when $No$Parent_0_0 fails on the parent found, and a failure of
        // atParent also becomes constEVAL_FAILED0.
        if($No$Parent_0_0.instance.invoke(context, termParent) == null)
        {
          resultTerm = atParent.invoke(context, termParent);
          if(resultTerm == null)
          {
            resultTerm = make_permissive.constEVAL_FAILED0;
          }
        }
        else
        {
          resultTerm = make_permissive.constEVAL_FAILED0;
        }
      }
    }
    context.popOnSuccess();
    return resultTerm;
  }
}
