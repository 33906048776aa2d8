/*
 * Builds a ContributesToDecoratorCache body that captures the term and the four attribute
 * arguments, runs it on the term, and hands its result with the context to with_p__1_0.pop.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * The prods that directly contain the sort: each prod contributes itself to the sorts of its
 * direct-contained-sorts.
 */
public class eval_sort_direct_container_prods_0_4 extends Strategy
{
  public static eval_sort_direct_container_prods_0_4 instance = new eval_sort_direct_container_prods_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode)
  {
    context.push("eval_sort_direct_container_prods_0_4");
    ContributesToDecoratorCache body = new ContributesToDecoratorCache();
    body.inputRef = new TermReference(term);
    body.parentRef = new TermReference(parent);
    body.argRef1 = new TermReference(parents);
    // Position, not name, decides the slot: parents goes to argRef1, the cache table to attrKeyRef
    // and the mode to argRef2.
    body.attrKeyRef = new TermReference(cache);
    body.argRef2 = new TermReference(mode);
    return with_p__1_0.pop(context, body.invoke(context, term));
  }
}
