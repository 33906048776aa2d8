/*
 * Resolves the current term's parent through with_p__1_0.parent from the bound term and parent
 * references. It then evaluates eval_set_cached_for_0_6 on the term with that parent and the five
 * argument values, read at call time.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class ExtendedScopedEvaluation extends Strategy
{
  TermReference boundTerm;
  TermReference parent;
  TermReference firstArg;
  TermReference secondArg;
  TermReference thirdArg;
  TermReference fourthArg;
  TermReference fifthArg;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm parentTerm = with_p__1_0.parent(boundTerm, parent, term);
    // Without a parent the call fails and eval_set_cached_for_0_6 is not invoked.
    return parentTerm == null ? null : eval_set_cached_for_0_6.instance.invoke(context, term, parentTerm, firstArg.value, secondArg.value, thirdArg.value, fourthArg.value, fifthArg.value);
  }
}
