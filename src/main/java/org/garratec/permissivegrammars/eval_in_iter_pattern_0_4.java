/*
 * Runs an IterPatternBody on the input term, with the input and u0 to u3 wrapped in TermReference
 * holders, and returns its result. When the body returns null, the call fails with null after
 * popOnFailure.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

public class eval_in_iter_pattern_0_4 extends Strategy 
{ 
  public static eval_in_iter_pattern_0_4 instance = new eval_in_iter_pattern_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm arg,IStrategoTerm u0, IStrategoTerm u1, IStrategoTerm u2, IStrategoTerm u3)
  {
    TermReference u0_ = new TermReference(u0);
    TermReference u1_ = new TermReference(u1);
    TermReference u2_ = new TermReference(u2);
    TermReference u3_ = new TermReference(u3);
    TermReference arg_ = null;
    context.push("eval_in_iter_pattern_0_4");
    arg_ = new TermReference();
    if (arg_.value == null)
     arg_.value = arg;
    else if (arg_.value != arg && !arg_.value.match(arg))
    { 
      context.popOnFailure();
      return null;
    }
    IterPatternBody body = new IterPatternBody();
    // The term arguments are shifted by one in their field names: u0 becomes arg1Ref, u1 arg2Ref,
    // u2 arg3Ref and u3 arg4Ref.
    body.subjectRef = arg_;
    body.arg1Ref = u0_;
    body.arg2Ref = u1_;
    body.arg4Ref = u3_;
    body.arg3Ref = u2_;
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
