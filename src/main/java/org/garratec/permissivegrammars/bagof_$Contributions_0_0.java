/*
 * Fetches the global cache and looks up the entry keyed by the input term itself.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * The nodes recorded by contributes_to_survey_2_1 under the (survey, key) pair, or [].
 */
public class bagof_$Contributions_0_0 extends Strategy
{
  public static bagof_$Contributions_0_0 instance = new bagof_$Contributions_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm surveyKey)
  {
    context.push("bagof_Contributions_0_0");
    IStrategoTerm nodes = hashtable_get_0_2.instance.invoke(context, surveyKey, global_cache_0_0.instance.invoke(context, surveyKey), surveyKey);
    context.popOnSuccess();
    // A missing entry gives the shared empty list, so this succeeds even when nothing was stored.
    return nodes == null ? make_permissive.constNil0 : nodes;
  }
}
