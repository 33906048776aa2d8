/*
 * Runs one evaluation of TestDecoratorCachedAlt inside a context frame named after this strategy.
 * The parent and the three evaluation arguments are each wrapped in a TermReference and handed to
 * a fresh body object. The body's result decides whether the frame is popped as a success or as a
 * failure.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * Runs TestDecoratorCachedAlt on the term, passing the parent and the three evaluation arguments
 * through TermReference fields.
 */
public class eval_in_kernel_section_0_4 extends Strategy 
{ 
   public static eval_in_kernel_section_0_4 instance = new eval_in_kernel_section_0_4();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parent, IStrategoTerm evalArg1, IStrategoTerm evalArg2, IStrategoTerm evalArg3) 
   {
      TermReference parentRef = new TermReference(parent);
      TermReference evalArg1Ref = new TermReference(evalArg1);
      TermReference evalArg2Ref = new TermReference(evalArg2);
      TermReference evalArg3Ref = new TermReference(evalArg3);
      // Each of the three return paths below pops this frame exactly once, with popOnSuccess or
      // popOnFailure.
      context.push("eval_in_kernel_section_0_4");
      // currentRef is created empty, so the input term is bound to it here, and the body reads it
      // through inputRef.
      TermReference currentRef = new TermReference();
      if (currentRef.value == null)
         currentRef.value = term;
      else if (currentRef.value != term && !currentRef.value.match(term))
      {
         context.popOnFailure();
         return null;
      }
      TestDecoratorCachedAlt body = new TestDecoratorCachedAlt();
      body.inputRef = currentRef;
      body.parentRef = parentRef;
      body.argRef1 = evalArg1Ref;
      // evalArg3 is bound to argRef2 and evalArg2 to attrKeyRef. The body reads the arguments by
      // field, so the parameter order of invoke does not carry over.
      body.argRef2 = evalArg3Ref;
      body.attrKeyRef = evalArg2Ref;
      IStrategoTerm result = body.invoke(context, term);
      // Only null counts as failure here; any non-null term from the body is returned unchanged,
      // without checking it for the failure marker.
      if (result != null)
      {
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
