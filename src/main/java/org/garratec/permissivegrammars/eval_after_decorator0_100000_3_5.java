/*
 * Runs strategy2 on the input and then strategy3 on that result, turning every failure into the
 * constEVAL_FAILED0 marker instead of null. If strategy2 fails, yields a term that
 * $E$V$A$L__$F$A$I$L$E$D_0_0 accepts, or strategy3 fails, the marker is returned; otherwise
 * strategy3's output is returned.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_after_decorator0_100000_3_5 extends Strategy 
{ 
  public static eval_after_decorator0_100000_3_5 instance = new eval_after_decorator0_100000_3_5();


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy1, Strategy strategy2, Strategy strategy3, IStrategoTerm param1, IStrategoTerm param2, IStrategoTerm param3, IStrategoTerm param4, IStrategoTerm param5)
  {
    // The frame pushed here is popped with popOnSuccess on every return below, because this
    // strategy reports failure through the marker and not through null.
    context.push("eval_after_decorator0_100000_3_5");
    IStrategoTerm original = null;
    IStrategoTerm evaluated = null;
    original = term;
    evaluated = term;
    IStrategoTerm input = null;
    input = term;
    
    // The input is evaluated in both cases; a failed evaluation yields EVAL_FAILED
    if(term == original || original.match(term))
    {
      evaluated = strategy2.invoke(context, input);
      if(evaluated == null)
      {
        IStrategoTerm result = make_permissive.constEVAL_FAILED0;
        context.popOnSuccess();
        return result;
      }
    }
    else
    {
      evaluated = strategy2.invoke(context, input);
      if(evaluated == null)
      {
        IStrategoTerm result = make_permissive.constEVAL_FAILED0;
        context.popOnSuccess();
        return result;
      }
    }
   
    IStrategoTerm evaluatedInput = null;
    evaluatedInput = evaluated;
    IStrategoTerm result = $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, evaluated);
    if(result == null)
    {
      // Reached only when strategy2's result is not the marker; strategy3 gets that same term, and
      // its output becomes the result unchanged.
      result = strategy3.invoke(context, evaluatedInput);
      
      if(result == null)
      {
        result = make_permissive.constEVAL_FAILED0;
      }
    }
    else
    {
      result = make_permissive.constEVAL_FAILED0;
    }
    context.popOnSuccess();
    return result;
  }
}
