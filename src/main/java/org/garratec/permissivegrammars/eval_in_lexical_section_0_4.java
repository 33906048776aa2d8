/*
 * Runs one evaluation of r_297 inside a context frame named after this strategy. The term and its
 * arguments are wrapped in TermReference objects and assigned to the body's fields. Whether the
 * body returns a term decides how the frame is popped.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * Runs r_297 on the term. It follows the same pattern as the kernel-section strategy,
 * differing only in the body it runs.
 */
public class eval_in_lexical_section_0_4 extends Strategy 
{ 
   public static eval_in_lexical_section_0_4 instance = new eval_in_lexical_section_0_4();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parent, IStrategoTerm evalArg1, IStrategoTerm evalArg2, IStrategoTerm evalArg3) 
   {
      TermReference parentRef = new TermReference(parent);
      TermReference evalArg1Ref = new TermReference(evalArg1);
      TermReference evalArg2Ref = new TermReference(evalArg2);
      TermReference evalArg3Ref = new TermReference(evalArg3);
      // The push is matched by exactly one pop on each of the three return paths.
      context.push("eval_in_lexical_section_0_4");
      TermReference currentRef = new TermReference();
      if (currentRef.value == null)
         currentRef.value = term;
      else if (currentRef.value != term && !currentRef.value.match(term))
      {
         context.popOnFailure();
         return null;
      }
      r_297 lexical_section_body = new r_297();
      // g_288 receives the current term and c_288 the parent. d_288, e_288 and f_288 receive
      // evalArg1, evalArg2 and evalArg3, which are assigned here in the order 1, 3, 2.
      lexical_section_body.g_288 = currentRef;
      lexical_section_body.c_288 = parentRef;
      lexical_section_body.d_288 = evalArg1Ref;
      lexical_section_body.f_288 = evalArg3Ref;
      lexical_section_body.e_288 = evalArg2Ref;
      // A null from r_297 is the only failure signal; a non-null result is passed back unchanged,
      // even if it is the failure marker.
      IStrategoTerm invoke_result = lexical_section_body.invoke(context, term);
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
