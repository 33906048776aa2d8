package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * Caches the evaluation of permissive sections as an attribute of the input term, so repeated
 * calls for the same input reuse the stored result.
 */
public class eval_all_permissive_sections_0_4 extends Strategy 
{ 
  public static eval_all_permissive_sections_0_4 instance = new eval_all_permissive_sections_0_4();


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm param1, IStrategoTerm param2, IStrategoTerm param3, IStrategoTerm param4)
  {
    context.push("eval_all_permissive_sections_0_4");
    IStrategoTerm output = null;
    
    IStrategoTerm cached = null;
    IStrategoTerm source = null;
    IStrategoTerm evaluated = null;
    // A null lookup means nothing is cached yet, so the sections are evaluated now.
    cached = get_cached_attribute_0_3.instance.invoke(context, term, param3, term, make_permissive.constAttribute10);
    if(cached == null)
    {
      source = term;
     
      evaluated = eval_all_permissive_sections_100000_0_4.instance.invoke(context, term, param1, param2, param3, param4);
      if(evaluated == null)
         evaluated =make_permissive.constEVAL_FAILED0;
      
      IStrategoTerm node = null;
      
      // Only a successful evaluation gets initialized as a node before caching
      IStrategoTerm result = $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, evaluated);
      if(result == null)
      {
        result = aster_init_node_ensure_0_2.instance.invoke(context, evaluated, param2, param3);
        if(result == null)
        {
          context.popOnFailure();
          return null;
        }
        
        node = result;
      }
      else
      {
        node = evaluated;
      }
      
      // The cache entry is keyed on the original input term (source), not on the evaluated node.
      // If storing fails or the stored value is the failure marker, this strategy fails.
      result = set_cached_attribute_0_4.instance.invoke(context, node, param3, source, make_permissive.constAttribute10, node);
      if(result != null && $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, result) == null)
      {
        output = result;
        context.popOnSuccess();
        return output;
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      output = cached;
      
      // A cached failure makes this strategy fail
      IStrategoTerm result = $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, cached);
      if(result == null)
      {
        context.popOnSuccess();
        return output;
      }
    }
    
    context.popOnFailure();
    return null;
  }
}
