/*
 * Applies a lifted132 closure, which holds both parameters as references, to the input again and
 * again through the library's repeat_1_0, and returns the term the repetition ends with.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;
import org.garratec.stratego_lib.repeat_1_0;

public class eval_anonymous_rewrites_set_cached_0_2 extends Strategy 
{ 
  public static eval_anonymous_rewrites_set_cached_0_2 instance = new eval_anonymous_rewrites_set_cached_0_2();


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm param1, IStrategoTerm param2)
  {
    TermReference param1Ref = new TermReference(param1);
    TermReference param2Ref = new TermReference(param2);
    
    context.push("eval_anonymous_rewrites_set_cached_0_2");
    IStrategoTerm output = null;
    
    {
      lifted132 lifted = new lifted132();
      lifted.s_205 = param1Ref;
      lifted.t_205 = param2Ref;
      // repeat_1_0 keeps applying the closure to each new result until the closure fails. The
      // output is the last term on which it succeeded, or the input itself if the first try fails.
      IStrategoTerm result = repeat_1_0.instance.invoke(context, term, lifted);
      if(result != null)
      {
        output = result;
        context.popOnSuccess();
        return output;
      }
      context.popOnFailure();
      return null;
    }
  }
}
