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

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode)
  {
    TermReference parentRef = new TermReference(parent);
    TermReference parentsRef = new TermReference(parents);
    TermReference cacheRef = new TermReference(cache);
    TermReference modeRef = new TermReference(mode);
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
    strategy.parentRef = parentRef;
    strategy.arg1Ref = parentsRef;
    strategy.arg2Ref = cacheRef;
    strategy.arg3Ref = modeRef;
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
