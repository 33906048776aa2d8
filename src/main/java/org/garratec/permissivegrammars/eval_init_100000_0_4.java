/*
 * Initializes a node with aster_initialize_node_0_2, using evalArg1 and evalArg2. A null result
 * becomes the EVAL_FAILED constant, so the frame is always popped as a success.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_init_100000_0_4 extends Strategy 
{ 
   public static eval_init_100000_0_4 instance = new eval_init_100000_0_4();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parent, IStrategoTerm evalArg1, IStrategoTerm evalArg2, IStrategoTerm evalArg3) 
   {
      context.push("eval_init_100000_0_4");
      IStrategoTerm result = aster_initialize_node_0_2.instance.invoke(context, term, evalArg1, evalArg2);
      if (result == null)
         result = make_permissive.constEVAL_FAILED0;
      // This strategy never returns null, so callers must test its result for the marker.
      context.popOnSuccess();
      return result;
   }
}
