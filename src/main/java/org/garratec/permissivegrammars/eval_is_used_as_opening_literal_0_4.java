package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * Entry strategy taking four term arguments. It wraps each in a TermReference so TestDecoratorBody can read
 * them as shared bindings, and returns whatever it returns.
 */
public class eval_is_used_as_opening_literal_0_4 extends Strategy 
{ 
  public static eval_is_used_as_opening_literal_0_4 instance = new eval_is_used_as_opening_literal_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode)
  {
    TermReference parentRef = new TermReference(parent);
    TermReference parentsRef = new TermReference(parents);
    TermReference cacheRef = new TermReference(cache);
    TermReference modeRef = new TermReference(mode);
    // Each return path pops this frame once: popOnSuccess for a non-null result, popOnFailure
    // otherwise.
    context.push("eval_is_used_as_opening_literal_0_4");
    TermReference m_213 = new TermReference();
    if (m_213.value == null)
    {
      // m_213 is always fresh here, so it is bound to the input term before the strategy runs.
      m_213.value = original;
    }
    else if (!(m_213.value == original || m_213.value.match(original)))
    {
      context.popOnFailure();
      return null;
    }
    TestDecoratorBody strategy = new TestDecoratorBody();
    strategy.inputRef = m_213;
    strategy.argRef4 = parentRef;
    strategy.argRef2 = parentsRef;
    strategy.argRef3 = modeRef;
    strategy.argRef1 = cacheRef;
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
