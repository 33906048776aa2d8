/*
 * Builds on eval_$Set_decorator0_2_5, then runs a lifted82 pass over the deduplicated set with
 * type as its loop strategy.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * As eval_$Set_decorator0_2_5, and every element must have the type.
 */
public class eval_$Set_decorator0_3_5 extends Strategy
{
  public static eval_$Set_decorator0_3_5 instance = new eval_$Set_decorator0_3_5();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy self, Strategy eval, Strategy type, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode, IStrategoTerm attribute)
  {
    context.push("eval_Set_decorator0_3_5");
    // Delegating first shares the deduplication and the EVAL_FAILED handling with the two-argument
    // decorator.
    IStrategoTerm set = eval_$Set_decorator0_2_5.instance.invoke(context, term, self, eval, parent, parents, cache, mode, attribute);
    // A set that is not defined skips the type pass and flows through unchanged.
    if (with_p__1_0.defined(context, set))
    {
      lifted82 typed = new lifted82();
      typed.loopStrategy = type;
      typed.inputRef = new TermReference(set);
      typed.parentRef = new TermReference(parent);
      typed.argRef1 = new TermReference(parents);
      typed.argRef2 = new TermReference(cache);
      typed.argRef3 = new TermReference(mode);
      set = typed.invoke(context, set);
    }
    context.popOnSuccess();
    // A failing type pass gives null, which is reported as EVAL_FAILED rather than as failure of
    // this strategy.
    return set == null ? make_permissive.constEVAL_FAILED0 : set;
  }
}
