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

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode, IStrategoTerm symbol)
  {
    TermReference parentRef = new TermReference(parent);
    TermReference parentsRef = new TermReference(parents);
    TermReference cacheRef = new TermReference(cache);
    TermReference modeRef = new TermReference(mode);
    TermReference symbolRef = new TermReference(symbol);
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
    // symbolRef wraps the symbol argument, so a null symbol makes the strategy fail without running
    // CheckIsStartSymbol.
    if (symbolRef.value != null)
    {
      CheckIsStartSymbol strategy = new CheckIsStartSymbol();
      strategy.boundTerm = m_308;
      strategy.parent = parentRef;
      strategy.firstArg = parentsRef;
      strategy.thirdArg = modeRef;
      strategy.fourthArg = symbolRef;
      strategy.secondArg = cacheRef;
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
