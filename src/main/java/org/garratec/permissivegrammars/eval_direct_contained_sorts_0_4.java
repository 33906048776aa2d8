/*
 * Runs a DirectContainedSortsBody on the input term, after wrapping the input and the four term
 * arguments in TermReference holders. A context frame named after the class is pushed first and
 * popped as success or failure, to match the body's outcome.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

public class eval_direct_contained_sorts_0_4 extends Strategy 
{ 
  public static eval_direct_contained_sorts_0_4 instance = new eval_direct_contained_sorts_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm arg,IStrategoTerm u0, IStrategoTerm u1, IStrategoTerm u2, IStrategoTerm u3)
  {
    TermReference u0_ = new TermReference(u0);
    TermReference u1_ = new TermReference(u1);
    TermReference u2_ = new TermReference(u2);
    TermReference u3_ = new TermReference(u3);
    TermReference arg_ = null;
    context.push("eval_direct_contained_sorts_0_4");
    arg_ = new TermReference();
    // If the new reference holds no term yet, it takes the input; a held value that does not match
    // the input fails the call.
    if (arg_.value == null)
     arg_.value = arg;
    else if (arg_.value != arg && !arg_.value.match(arg))
    { 
      context.popOnFailure();
      return null;
    }
    // u0 goes to parentRef, u1 to argRef1, u2 to argRef2 and u3 to argRef3; the fields are set in
    // a different order, which has no effect.
    DirectContainedSortsBody body = new DirectContainedSortsBody();
    body.inputRef = arg_;
    body.parentRef = u0_;
    body.argRef1 = u1_;
    body.argRef3 = u3_;
    body.argRef2 = u2_;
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
