/*
 * Fetches the value stored under make_permissive.constRewriteModeKey through hashtable_get_0_2,
 * called on the input with arg1. When that lookup fails it returns constDefaultRewriteMode, so
 * this strategy never fails.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class get_rewrite_mode_0_1 extends Strategy 
{ 
  public static get_rewrite_mode_0_1 instance = new get_rewrite_mode_0_1();

  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg1)
  {
    context.push("get_rewrite_mode_0_1");
    IStrategoTerm result = null;
    IStrategoTerm mode = hashtable_get_0_2.instance.invoke(context, term, arg1, make_permissive.constRewriteModeKey);
    if (mode == null)
    {
      // A missing entry is not an error: the default stands in for any failed lookup.
      result = make_permissive.constDefaultRewriteMode;
    }
    else 
    {
      result = mode;
    }

    context.popOnSuccess();
    return result;
  }
}
