package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * Entry strategy taking four term arguments. It wraps each in a TermReference so AfterStrategy can read
 * them as shared bindings, and returns whatever it returns.
 */
public class eval_kernel_insert_prods_0_4 extends Strategy 
{ 
  public static eval_kernel_insert_prods_0_4 instance = new eval_kernel_insert_prods_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm s_prod_costs, IStrategoTerm s_old_productions, IStrategoTerm s_prod_group, IStrategoTerm s_limit)
  {
    TermReference s_prod_costs1 = new TermReference(s_prod_costs);
    TermReference s_old_productions1 = new TermReference(s_old_productions);
    TermReference s_prod_group1 = new TermReference(s_prod_group);
    TermReference s_limit1 = new TermReference(s_limit);
    // Each return path pops this frame once: popOnSuccess for a non-null result, popOnFailure
    // otherwise.
    context.push("eval_kernel_insert_prods_0_4");
    TermReference m_215 = new TermReference();
    if (m_215.value == null)
    {
      // m_215 is always fresh here, so it is bound to the input term before the strategy runs.
      m_215.value = original;
    }
    else if (!(m_215.value == original || m_215.value.match(original)))
    {
      context.popOnFailure();
      return null;
    }
    AfterStrategy strategy = new AfterStrategy();
    strategy.subjectRef = m_215;
    strategy.resultRef = s_prod_costs1;
    strategy.arg1Ref = s_old_productions1;
    strategy.arg2Ref = s_prod_group1;
    strategy.arg3Ref = s_limit1;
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
