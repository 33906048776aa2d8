/*
 * Compares the pair's first element with its second through eval_eq_0_5 and returns the whole pair
 * unchanged when they are equal.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * On a pair: succeeds when its two terms are eq.
 */
final class EvalUnionEq extends Strategy
{
  TermReference inputRef;
  TermReference argRef1;
  TermReference argRef2;
  TermReference argRef3;
  TermReference argRef4;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The term needs at least two subterms; the first is given constUnknownParent0 as its parent,
    // so no parent context reaches the comparison.
    IStrategoTerm equal = eval_eq_0_5.instance.invoke(context, term.getSubterm(0), make_permissive.constUnknownParent0, argRef2.value, argRef3.value, argRef4.value, term.getSubterm(1));
    return equal == null ? null : term;
  }
}
