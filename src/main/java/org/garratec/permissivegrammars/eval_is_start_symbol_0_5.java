package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * Entry strategy taking five term arguments. It wraps each in a TermReference for CheckIsStartSymbol.
 */
public class eval_is_start_symbol_0_5 extends Strategy 
{ 
  public static eval_is_start_symbol_0_5 instance = new eval_is_start_symbol_0_5();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm s_prod_costs, IStrategoTerm s_old_productions, IStrategoTerm s_done_prods, IStrategoTerm s_prod_filters, IStrategoTerm s_type)
  {
    TermReference s_prod_costs1 = new TermReference(s_prod_costs);
    TermReference s_old_productions1 = new TermReference(s_old_productions);
    TermReference s_done_prods1 = new TermReference(s_done_prods);
    TermReference s_prod_filters1 = new TermReference(s_prod_filters);
    TermReference s_type1 = new TermReference(s_type);
    // Each return path pops this frame once: popOnSuccess for a non-null result, popOnFailure
    // otherwise.
    context.push("eval_is_start_symbol_0_5");
    TermReference m_308 = new TermReference();
    if (m_308.value == null)
    {
      m_308.value = original;
    }
    else if (!(m_308.value == original || m_308.value.match(original)))
    {
      context.popOnFailure();
      return null;
    }
    // s_type1 wraps the s_type argument, so a null type makes the strategy fail without running
    // CheckIsStartSymbol.
    if (s_type1.value != null)
    {
      CheckIsStartSymbol strategy = new CheckIsStartSymbol();
      strategy.boundTerm = m_308;
      strategy.parent = s_prod_costs1;
      strategy.firstArg = s_old_productions1;
      strategy.thirdArg = s_prod_filters1;
      strategy.fourthArg = s_type1;
      strategy.secondArg = s_done_prods1;
      IStrategoTerm tmp_10_308 = strategy.invoke(context, original);
      // A null result from CheckIsStartSymbol falls through to the failure pop below.
      if (tmp_10_308 != null)
      {
        context.popOnSuccess();
        return tmp_10_308;
      }
    }
    context.popOnFailure();
    return null;
  }
}
