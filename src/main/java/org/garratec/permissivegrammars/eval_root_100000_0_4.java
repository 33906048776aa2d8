package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * The rule of the root attribute, evaluated at the root: the root itself.
 */
public class eval_root_100000_0_4 extends Strategy
{
  public static eval_root_100000_0_4 instance = new eval_root_100000_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode)
  {
    context.push("eval_root_100000_0_4");
    context.popOnSuccess();
    return term;
  }
}
