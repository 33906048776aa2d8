/*
 * Runs with_p__1_0 on the input with a lifted467 closure that shares references to the input, the
 * original term, all four parameters, and two slots, leftRef and rightRef. When with_p__1_0
 * succeeds, its own result is dropped. The strategy then builds a conc-grammars application from
 * the two slots, or returns the constEVAL_FAILED0 marker if either slot is still unset. It returns
 * null only when with_p__1_0 fails.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

public class eval_all_permissive_sections_100000_0_4 extends Strategy 
{ 
  public static eval_all_permissive_sections_100000_0_4 instance = new eval_all_permissive_sections_100000_0_4();


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm param1, IStrategoTerm param2, IStrategoTerm param3, IStrategoTerm param4)
  {
    
    ITermFactory termFactory = context.getFactory();  
    
    // The parameters are wrapped in references so the closure reads them through the same shared
    // objects as this method.
    TermReference param1Ref = new TermReference(param1);
    TermReference param2Ref = new TermReference(param2);
    TermReference param3Ref = new TermReference(param3);
    TermReference param4Ref = new TermReference(param4);
    
    
    context.push("eval_all_permissive_sections_100000_0_4");
    
    TermReference inputRef = new TermReference();
    TermReference originalRef = new TermReference();
    TermReference rightRef = new TermReference();
    TermReference leftRef = new TermReference();
    
    // Match-or-bind step: an unset reference is bound to the term, and a reference that is already
    // set must be the same term or match it, or the strategy fails.
    if(originalRef.value == null)
    {
      originalRef.value = term;
    }
    else if(originalRef.value != term && !originalRef.value.match(term))
    {
      
      context.popOnFailure();
      return null;
    }
    
    if(inputRef.value == null)
    {
      inputRef.value = term;
    }
    else if(inputRef.value != term && !inputRef.value.match(term))
    {
      
      context.popOnFailure();
      return null;
    }
    
    lifted467 lifted = new lifted467();    
    lifted.m_360 = leftRef;
    lifted.k_360 = inputRef;
    lifted.l_360 = originalRef;
    lifted.g_360 = param1Ref;
    lifted.h_360 = param2Ref;
    lifted.i_360 = param3Ref;
    lifted.j_360 = param4Ref;
    lifted.n_360 = rightRef;
    
    IStrategoTerm result = with_p__1_0.instance.invoke(context, term, lifted);
    if(result != null)
    {
      // Combine both collected parts, or mark the evaluation as failed if one is missing
      if(leftRef.value != null && rightRef.value != null)
      {
        // If the slots hold A and B, the result is conc-grammars(A, B), with the left part first.
        result = termFactory.makeAppl(make_permissive._consconc_grammars_2, new IStrategoTerm[]{leftRef.value, rightRef.value});
      }
      else
      {
        result = make_permissive.constEVAL_FAILED0;
      }
      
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
