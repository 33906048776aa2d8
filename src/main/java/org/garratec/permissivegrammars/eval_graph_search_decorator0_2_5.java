/*
 * Runs a ContextFreeArgsStrategy body on the input term. The body gets s1 as argStrategy, an empty
 * TermReference as innerStrategyRef, and holders for the input and for each of u0 to u4. A
 * non-null result is returned after popOnSuccess, and a null one after popOnFailure.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

public class eval_graph_search_decorator0_2_5 extends Strategy 
{ 
  public static eval_graph_search_decorator0_2_5 instance = new eval_graph_search_decorator0_2_5();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm arg,Strategy s0, Strategy s1, IStrategoTerm u0, IStrategoTerm u1, IStrategoTerm u2, IStrategoTerm u3, IStrategoTerm u4)
  {
    TermReference u0_ = new TermReference(u0);
    TermReference u1_ = new TermReference(u1);
    TermReference u2_ = new TermReference(u2);
    TermReference u3_ = new TermReference(u3);
    TermReference u4_ = new TermReference(u4);
    context.push("eval_graph_search_decorator0_2_5");
    // local_ is created holding no term and is given to the body as innerStrategyRef.
    TermReference local_ = new TermReference();
    TermReference arg_ = null;
    arg_ = new TermReference();
    if (arg_.value == null)
     arg_.value = arg;
    else if (arg_.value != arg && !arg_.value.match(arg))
    { 
      context.popOnFailure();
      return null;
    }
    ContextFreeArgsStrategy body = new ContextFreeArgsStrategy();
    body.argStrategy = s1;
    body.innerStrategyRef = local_;
    // u4 goes to outerRef and u0 to parentRef, with u1 to u3 in arg1Ref to arg3Ref; the body reads
    // its inputs from these fields, so swapping any two changes what it sees.
    body.outerRef = u4_;
    body.subjectRef = arg_;
    body.parentRef = u0_;
    body.arg1Ref = u1_;
    body.arg2Ref = u2_;
    body.arg3Ref = u3_;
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
