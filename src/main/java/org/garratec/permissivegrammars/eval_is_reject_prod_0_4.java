package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * Entry strategy taking four term arguments. It wraps each in a TermReference so TestDecoratorCached can read
 * them as shared bindings, and returns whatever it returns.
 */
public class eval_is_reject_prod_0_4 extends Strategy 
{ 
  public static eval_is_reject_prod_0_4 instance = new eval_is_reject_prod_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm s_prod_costs, IStrategoTerm s_old_productions, IStrategoTerm s_prod_filter, IStrategoTerm s_type)
  {
    TermReference s_prod_costs1 = new TermReference(s_prod_costs);
    TermReference s_old_productions1 = new TermReference(s_old_productions);
    TermReference s_prod_filter1 = new TermReference(s_prod_filter);
    TermReference s_type1 = new TermReference(s_type);
    // Each return path pops this frame once: popOnSuccess for a non-null result, popOnFailure for
    // null.
    context.push("eval_is_reject_prod_0_4");
    TermReference m_281 = new TermReference();
    if (m_281.value == null)
    {
      // m_281 is always fresh here, so it is bound to the input term before the strategy runs.
      m_281.value = original;
    }
    else if (!(m_281.value == original || m_281.value.match(original)))
    {
      context.popOnFailure();
      return null;
    }
    TestDecoratorCached strategy = new TestDecoratorCached();
    strategy.inputRef = m_281;
    strategy.parentRef = s_prod_costs1;
    strategy.argRef1 = s_old_productions1;
    strategy.argRef2 = s_type1;
    strategy.attrKeyRef = s_prod_filter1;
    // Null from the strategy is failure and is passed on unchanged.
    IStrategoTerm result = strategy.invoke(context, original);
    if (result != null)
    {
      context.popOnSuccess();
      return result;
    }
    else
    {
      context.popOnFailure();
      return null;
    }
    
  }
}
