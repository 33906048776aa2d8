/*
 * Forwards to set_cached_attribute_0_4 with the cache table, the node, the key and the current
 * term as the value, and offers the six-term calling convention through invokeDynamic.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * Stores the current term as the value of attribute key of the node original.
 */
public class eval_set_cached_for_0_6 extends Strategy
{
  public static eval_set_cached_for_0_6 instance = new eval_set_cached_for_0_6();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode, IStrategoTerm key, IStrategoTerm original)
  {
    context.push("eval_set_cached_for_0_6");
    // The argument order differs from this method's: original comes before key, and term is passed
    // both as the current term and as the stored value.
    return with_p__1_0.value(context, set_cached_attribute_0_4.instance.invoke(context, term, cache, original, key, term));
  }

  @Override
  public IStrategoTerm invokeDynamic(Context context, IStrategoTerm term, Strategy[] strategies, IStrategoTerm[] terms)
  {
    // A dynamic call must pass no strategies and exactly six terms, read as parent, parents,
    // cache, mode, key and original; anything else throws IllegalArgumentException.
    if (strategies == null || terms == null || strategies.length != 0 || terms.length != 6)
      throw new IllegalArgumentException("Illegal arguments for " + getName());
    return invoke(context, term, terms[0], terms[1], terms[2], terms[3], terms[4], terms[5]);
  }
}
