/*
 * Wraps eval_assert_output_decorator0_100001_3_6 and post-processes its output. A result that
 * $E$V$A$L__$F$A$I$L$E$D_0_0 accepts is returned as that strategy returns it, and any other result
 * is handed to aster_init_node_ensure_0_2 with arg1 and arg2.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_assert_output_decorator0_3_6 extends Strategy 
{ 
  public static eval_assert_output_decorator0_3_6 instance = new eval_assert_output_decorator0_3_6();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy outer, Strategy eval, Strategy check, IStrategoTerm parent, IStrategoTerm arg1, IStrategoTerm arg2, IStrategoTerm arg3, IStrategoTerm attribute, IStrategoTerm message) { 
    context.push("eval_assert_output_decorator0_3_6");
    
    IStrategoTerm decorated = null;
    IStrategoTerm resultTerm = null;
    
    // The call goes through invokeDynamic, so the arrays must keep the three-strategy, six-term
    // layout that method checks, or it throws.
    decorated = eval_assert_output_decorator0_100001_3_6.instance.invokeDynamic(context, term, new Strategy[] {outer,eval,check}, new IStrategoTerm[] {parent,arg1,arg2,arg3,attribute,message});
    if(!(decorated != null))
    {
      // Only a null from the inner strategy fails here, and a constEVAL_FAILED0 result is
      // non-null, so it reaches the check below.
      context.popOnFailure();
      return null;
    }
    resultTerm = $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, decorated);
    if(resultTerm != null)
    {
      context.popOnSuccess();
      return resultTerm;
    }
    // A failure of aster_init_node_ensure_0_2 makes this whole strategy fail with null.
    resultTerm = aster_init_node_ensure_0_2.instance.invoke(context, decorated, arg1, arg2);
    if(resultTerm == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return resultTerm;
  }
  
  @Override
  public IStrategoTerm invokeDynamic(Context context, IStrategoTerm current, Strategy[] svars, IStrategoTerm[] tvars)
  { 
    if(svars != null && tvars != null && svars.length == 3 && tvars.length == 6)
    {
      return invoke(context, current, svars[0], svars[1], svars[2], tvars[0], tvars[1], tvars[2], tvars[3], tvars[4], tvars[5]);
    }
    else
    {
      throw new IllegalArgumentException("Illegal arguments for " + this.getName());
    }
  }
}
