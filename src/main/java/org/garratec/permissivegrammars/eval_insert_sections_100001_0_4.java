/*
 * Succeeds with the constant constcontext_free_syntax0 only when the const13 switch test fails,
 * and fails when it succeeds, mirroring the guard of eval_insert_sections_100000_0_4.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_insert_sections_100001_0_4 extends Strategy 
{ 
  public static eval_insert_sections_100001_0_4 instance = new eval_insert_sections_100001_0_4();

  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg1, IStrategoTerm arg2, IStrategoTerm arg3, IStrategoTerm arg4)
  {
    context.push("eval_insert_sections_100001_0_4");
    // Every path that reaches the success pop below has assigned result, so the null start is
    // never returned.
    IStrategoTerm result = null;
    // Applies only when the insertions switch is off, and returns an empty context-free
    // section.
    IStrategoTerm switched = if_switch_0_1.instance.invoke(context, term, make_permissive.const13);
    if (switched == null)
    {
      result = make_permissive.constcontext_free_syntax0;
    }
    else 
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return result;
  }
}
