/*
 * Runs one evaluation of PotentialQuoteProdBody inside a context frame named after this strategy.
 * The term, the parent and the three evaluation arguments reach the body through TermReference
 * fields with matching names. The body's result decides whether the frame is popped as a success
 * or as a failure.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

public class eval_in_potential_quote_prod_0_4 extends Strategy 
{ 
   public static eval_in_potential_quote_prod_0_4 instance = new eval_in_potential_quote_prod_0_4();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parent, IStrategoTerm evalArg1, IStrategoTerm evalArg2, IStrategoTerm evalArg3) 
   {
      TermReference parentRef = new TermReference(parent);
      TermReference evalArg1Ref = new TermReference(evalArg1);
      TermReference evalArg2Ref = new TermReference(evalArg2);
      TermReference evalArg3Ref = new TermReference(evalArg3);
      // The frame pushed here is popped exactly once on each return path below.
      context.push("eval_in_potential_quote_prod_0_4");
      TermReference currentRef = new TermReference();
      if (currentRef.value == null)
         currentRef.value = term;
      else if (currentRef.value != term && !currentRef.value.match(term))
      {
         context.popOnFailure();
         return null;
      }
      // A new body object is built for each call, so no references carry over from one evaluation
      // to the next.
      PotentialQuoteProdBody potential_quote_prod_body = new PotentialQuoteProdBody();
      potential_quote_prod_body.currentRef = currentRef;
      potential_quote_prod_body.parentRef = parentRef;
      potential_quote_prod_body.evalArg1Ref = evalArg1Ref;
      potential_quote_prod_body.evalArg3Ref = evalArg3Ref;
      potential_quote_prod_body.evalArg2Ref = evalArg2Ref;
      IStrategoTerm invoke_result = potential_quote_prod_body.invoke(context, term);
      // Only null is treated as failure; a non-null result, including a failure marker, is
      // returned unchanged.
      if (invoke_result != null)
      {
         context.popOnSuccess();
         return invoke_result;
      }
      else
      {
         context.popOnFailure();
         return null;
      }
   }
}
