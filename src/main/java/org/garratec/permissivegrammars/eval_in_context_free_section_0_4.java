/*
 * Delegates to a CachedTestStrategy on the input term, passing the input and u0 to u3 through
 * TermReference holders. A null result from the body is returned after popOnFailure, and any other
 * result after popOnSuccess.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

public class eval_in_context_free_section_0_4 extends Strategy 
{ 
  public static eval_in_context_free_section_0_4 instance = new eval_in_context_free_section_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm arg,IStrategoTerm u0, IStrategoTerm u1, IStrategoTerm u2, IStrategoTerm u3)
  {
    TermReference u0_ = new TermReference(u0);
    TermReference u1_ = new TermReference(u1);
    TermReference u2_ = new TermReference(u2);
    TermReference u3_ = new TermReference(u3);
    TermReference arg_ = null;
    context.push("eval_in_context_free_section_0_4");
    arg_ = new TermReference();
    // While arg_ holds no term it is bound to the input; a held value that does not match the
    // input fails the call with null.
    if (arg_.value == null)
     arg_.value = arg;
    else if (arg_.value != arg && !arg_.value.match(arg))
    { 
      context.popOnFailure();
      return null;
    }
    // u2 becomes cacheRef, u3 goes to arg2Ref and u1 to arg1Ref. Any reordering changes what
    // the cached test reads.
    CachedTestStrategy body = new CachedTestStrategy();
    body.subjectRef = arg_;
    body.parentRef = u0_;
    body.arg1Ref = u1_;
    body.arg2Ref = u3_;
    body.cacheRef = u2_;
    // The body gets the raw input as well as the subjectRef holder that refers to it.
    IStrategoTerm result = body.invoke(context, arg);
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
