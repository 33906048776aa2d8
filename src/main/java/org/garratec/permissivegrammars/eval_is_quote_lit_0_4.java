package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * Entry strategy taking four term arguments. It wraps each in a TermReference so CachedTestAttributeStrategy can read
 * them as shared bindings, and returns whatever it returns.
 */
public class eval_is_quote_lit_0_4 extends Strategy 
{ 
  public static eval_is_quote_lit_0_4 instance = new eval_is_quote_lit_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode)
  {
    TermReference parentRef = new TermReference(parent);
    TermReference parentsRef = new TermReference(parents);
    TermReference cacheRef = new TermReference(cache);
    TermReference modeRef = new TermReference(mode);
    // Every return path below pops this frame exactly once: popOnSuccess for a non-null result,
    // popOnFailure otherwise.
    context.push("eval_is_quote_lit_0_4");
    TermReference m_212 = new TermReference();
    if (m_212.value == null)
    {
      // m_212 is always fresh here, so it is bound to the input term before the strategy runs.
      m_212.value = original;
    }
    else if (!(m_212.value == original || m_212.value.match(original)))
    {
      context.popOnFailure();
      return null;
    }
    CachedTestAttributeStrategy strategy = new CachedTestAttributeStrategy();
    strategy.subjectRef = m_212;
    strategy.parentRef = parentRef;
    strategy.arg1Ref = parentsRef;
    strategy.arg2Ref = modeRef;
    strategy.cacheRef = cacheRef;
    // A null result means the strategy failed, and null is passed on to the caller.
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
