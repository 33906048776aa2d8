/*
 * Serves as an entry point that runs lifted448 inside xtc_io_wrap_2_0 with options_0_0 as the
 * option strategy. Each call creates three fresh TermReference objects and gives them to
 * lifted448, so no state carries from one run to the next. The frame name pushed onto the context
 * is always popped, through popOnFailure or popOnSuccess depending on the outcome.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;
import org.garratec.stratego_xtc.xtc_io_wrap_2_0;

public  class main_make_permissive_0_0 extends Strategy
{ 
  /**
   * A single shared instance; invoke keeps no state in fields, so it can be reused.
   */
  public static main_make_permissive_0_0 instance = new main_make_permissive_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    context.push("main_make_permissive_0_0");
    TermReference outerRef = new TermReference(), middleRef = new TermReference(), innerRef = new TermReference();
    IStrategoTerm result = null;
    {
      lifted448 lifted448 = new lifted448();
      lifted448.innerRef = innerRef;
      lifted448.outerRef = outerRef;
      lifted448.middleRef = middleRef;
      IStrategoTerm wrapped = xtc_io_wrap_2_0.instance.invoke(context, current, options_0_0.instance, lifted448);
      if (wrapped == null)
      {
        // The failure pop must run before returning, or the pushed frame would stay on the
        // context.
        context.popOnFailure();
        return null;
      }
      result = wrapped;
    }
    context.popOnSuccess();
    return result;
  }
}
