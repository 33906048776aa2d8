/*
 * Evaluates s1 on the input term and, when s1 fails, applies s0 to the node's parent, found
 * through all_parents_0_0 and get_parent_0_1. A successful s1 result is still checked by
 * $E$V$A$L__$F$A$I$L$E$D_0_0 and replaced by make_permissive.constEVAL_FAILED0 if that check
 * succeeds. Every path ends in popOnSuccess, so failures are returned as the constEVAL_FAILED0
 * term rather than as null.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_down_decorator0_100000_2_5 extends Strategy 
{ 
  public static eval_down_decorator0_100000_2_5 instance = new eval_down_decorator0_100000_2_5();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm arg,Strategy s0, Strategy s1, IStrategoTerm u0, IStrategoTerm u1, IStrategoTerm u2, IStrategoTerm u3, IStrategoTerm u4)
  {
    context.push("eval_down_decorator0_100000_2_5");
    IStrategoTerm svar_arg = null;
    IStrategoTerm innerResult = null;
    IStrategoTerm result = null;
    IStrategoTerm intermediate = null;
    result = (arg);
    svar_arg = result;
    done:
    { 
      applied:
      { 
        // svar_arg was set to arg just above, so this test holds by identity and the else branch
        // is the one taken.
        if(arg != svar_arg && !svar_arg.match(arg))
        { 
          if (s1.invoke(context, arg) != null)
          { 
            break applied;
          }
        }
        else
        { 
          if (innerResult != null)
          { 
            break applied;
          }
          // The first successful s1 result is kept in innerResult. The code after "applied" then
          // reuses it instead of running s1 a second time.
          intermediate = (s1.invoke(context, arg));
          if (intermediate != null)
          { 
            if (innerResult == null)
            { 
              innerResult = intermediate;
              break applied;
            }
            if (innerResult == intermediate || innerResult.match(intermediate))
            { 
              break applied;
            }
          }
        }
        // s1 failed: apply s0 to the parent node, if there is one
        result = (all_parents_0_0.instance.invoke(context, arg));
        // If all_parents_0_0 fails, the result is constEVAL_FAILED0; otherwise its result goes to
        // get_parent_0_1 together with arg to pick the parent term.
        if (result == null)
        { 
          result = make_permissive.constEVAL_FAILED0;
          break done;
        }
        intermediate = (get_parent_0_1.instance.invoke(context, arg, result));
        if (intermediate == null)
        { 
          result = make_permissive.constEVAL_FAILED0;
          break done;
        }
        // s0 runs only when $No$Parent_0_0 fails on the parent; if that check succeeds or s0
        // returns null, control reaches the constEVAL_FAILED0 assignment below.
        if ($No$Parent_0_0.instance.invoke(context, intermediate) == null)
        { 
          result = (s0.invoke(context, intermediate));
          if (result != null)
          { 
            break done;
          }
        }
        result = make_permissive.constEVAL_FAILED0;
        break done;
      }
      if(arg != svar_arg && !svar_arg.match(arg))
      { 
        intermediate = (s1.invoke(context, arg));
        if (intermediate == null)
        { 
          result = make_permissive.constEVAL_FAILED0;
          break done;
        }
      }
      else
      { 
        // When innerResult is still null, s1 runs again here, and a null from it gives
        // constEVAL_FAILED0.
        if (innerResult == null)
        { 
          intermediate = (s1.invoke(context, arg));
          if (intermediate == null || innerResult != null && innerResult != intermediate && !innerResult.match(intermediate))
          { 
            result = make_permissive.constEVAL_FAILED0;
            break done;
          }
        }
        else
        { 
          intermediate = innerResult;
        }
      }
      // The s1 result is returned only when $E$V$A$L__$F$A$I$L$E$D_0_0 fails on it; otherwise it
      // becomes constEVAL_FAILED0.
      if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, intermediate) == null)
      { 
        result = intermediate;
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
