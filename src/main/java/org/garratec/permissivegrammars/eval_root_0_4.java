/*
 * Packs the five attribute arguments into a LiftedRoot closure and evaluates the at-root decorator
 * on the term, passing this strategy and the anonymous constant; the decorator's result goes to
 * with_p__1_0.value together with the context.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * The root of the tree of the current node: an at-root attribute whose rule is the identity.
 */
public class eval_root_0_4 extends Strategy
{
  public static eval_root_0_4 instance = new eval_root_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode)
  {
    context.push("eval_root_0_4");
    LiftedRoot lifted = new LiftedRoot();
    lifted.firstRef = new TermReference(parent);
    lifted.secondRef = new TermReference(parents);
    lifted.thirdRef = new TermReference(cache);
    lifted.fourthRef = new TermReference(mode);
    // The original term is kept as the closure's fallback, next to the parent, parents table,
    // cache and mode.
    lifted.fallbackRef = new TermReference(term);
    return with_p__1_0.value(context, eval_at_root_decorator0_2_5.instance.invoke(context, term, this, lifted, parent, parents, cache, mode, make_permissive.constAnonymous0));
  }
}
