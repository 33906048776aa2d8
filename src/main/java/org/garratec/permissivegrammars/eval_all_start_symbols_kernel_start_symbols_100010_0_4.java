/*
 * Returns the list inside a kernel-start-symbols section; its symbols helper is shared with the
 * context-free and lexical variants.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_all_start_symbols_kernel_start_symbols_100010_0_4 extends Strategy
{
  public static eval_all_start_symbols_kernel_start_symbols_100010_0_4 instance = new eval_all_start_symbols_kernel_start_symbols_100010_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode)
  {
    context.push("eval_all_start_symbols_kernel_start_symbols_100010_0_4");
    return with_p__1_0.pop(context, symbols(context, term, "kernel-start-symbols"));
  }

  /** The symbol list l of a name(l) section, else null. */
  static IStrategoTerm symbols(Context context, IStrategoTerm term, String name)
  {
    // The constructor is built by name with arity one on each call; e.g. kernel-start-symbols([S])
    // yields [S], while a lexical-start-symbols term yields null.
    return with_p__1_0.is(term, context.getFactory().makeConstructor(name, 1)) ? term.getSubterm(0) : null;
  }
}
