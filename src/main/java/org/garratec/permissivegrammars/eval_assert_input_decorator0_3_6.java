/*
 * Wraps eval_assert_input_decorator0_100001_3_6 by passing all arguments on through invokeDynamic.
 * A failure-marker result is handed back unchanged, and any other result is run through
 * aster_init_node_ensure_0_2 with param2 and param3. The strategy fails when the wrapped call or
 * the node initialization returns null.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_assert_input_decorator0_3_6 extends Strategy 
{ 
  public static eval_assert_input_decorator0_3_6 instance = new eval_assert_input_decorator0_3_6();


  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy1, Strategy strategy2, Strategy strategy3, IStrategoTerm param1, IStrategoTerm param2, IStrategoTerm param3, IStrategoTerm param4, IStrategoTerm param5, IStrategoTerm param6)
  {
    context.push("eval_assert_input_decorator0_3_6");
    IStrategoTerm output = null;
    
  {
     
    IStrategoTerm decorated = null;
    // The arrays always hold three strategies and six terms, so the length check in invokeDynamic
    // passes.
    decorated = eval_assert_input_decorator0_100001_3_6.instance.invokeDynamic(context, term, new Strategy[]{strategy1, strategy2, strategy3}, new IStrategoTerm[]{param1, param2, param3, param4, param5, param6});
    if(decorated != null)
    {
      // A failed evaluation is passed on as is; anything else is initialized as a node
      IStrategoTerm result = $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, decorated);
      if(result != null)
      {
      
        output = result;
        context.popOnSuccess();
        return output;
      }
  
      result = aster_init_node_ensure_0_2.instance.invoke(context, decorated, param2, param3);
      if(result != null)
      {
      
        output = result;
        context.popOnSuccess();
        return output;
      }
    }
  }
  // This point is reached when the wrapped call fails or node initialization fails. Unlike the
  // wrapped strategy, this one reports failure as null.
  context.popOnFailure();
  return null;
}

  @Override
  public IStrategoTerm invokeDynamic(Context context, IStrategoTerm term, Strategy[] svars, IStrategoTerm[] tvars)
  {
    if(svars == null || tvars == null || svars.length != 3 || tvars.length != 6){
      throw new IllegalArgumentException("Illegal arguments for " +getName());
    }
    // Unpacks the arrays in order into the typed invoke after the same count check.
    return invoke(context, term, svars[0], svars[1], svars[2], tvars[0], tvars[1], tvars[2], tvars[3], tvars[4], tvars[5]);
  }
}
