/*
 * Succeeds with the survey term itself when the global cache has an entry under the pair of that
 * survey and constCompletedSurvey0, and fails otherwise.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class $Completed$Survey_0_0 extends Strategy
{
  public static $Completed$Survey_0_0 instance = new $Completed$Survey_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm survey)
  {
    context.push("CompletedSurvey_0_0");
    IStrategoTerm key = context.getFactory().makeTuple(survey, make_permissive.constCompletedSurvey0);
    // Only whether the lookup gives null matters: the cached value is dropped and the survey
    // itself is returned.
    return with_p__1_0.pop(context, hashtable_get_0_2.instance.invoke(context, survey, global_cache_0_0.instance.invoke(context, survey), key) == null ? null : survey);
  }
}
