/*
 * Sets up and runs a pair of r_256 objects. Both objects get the same eval strategy and the same
 * TermReference holders for the attribute, current term, parent, parents, cache and mode. The
 * outer object's result on current becomes this strategy's result, and null means failure.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

public class eval_at_root_decorator0_2_5 extends Strategy 
{ 
  public static eval_at_root_decorator0_2_5 instance = new eval_at_root_decorator0_2_5();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy self, Strategy eval, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode, IStrategoTerm attribute) { 
    // Each term argument is wrapped in a mutable holder, so both r_256 objects share one slot per
    // value and an assignment through either is seen by both.
    TermReference parentRef = new TermReference(parent);
    TermReference parentsRef = new TermReference(parents);
    TermReference cacheRef = new TermReference(cache);
    TermReference modeRef = new TermReference(mode);
    TermReference attributeRef = new TermReference(attribute);
    context.push("eval_at_root_decorator0_2_5");
    
    // Current is bound into currentRef unless a value is already held, in which case a term that
    // differs and does not match makes the strategy fail.
    TermReference currentRef = new TermReference();
    
    if(currentRef.value == null)
      currentRef.value = current;
    else
    {
      if(currentRef.value != current && !currentRef.value.match(current))
      {
        context.popOnFailure();
        return null;
      }
    }
    r_256 x_inner = new r_256();
    r_256 x_main = new r_256();
    // x_main.r_256 points to x_inner and x_inner.r_256 to x_inner itself, so following r_256 from
    // either object reaches the same inner instance.
    x_main.r_256 = x_inner;
    x_main.p_256 = eval;
    x_main.l_256 = attributeRef;
    x_main.m_256 = currentRef;
    x_main.h_256 = parentRef;
    x_main.i_256 = parentsRef;
    x_main.j_256 = cacheRef;
    x_main.k_256 = modeRef;
    x_inner.r_256 = x_inner;
    x_inner.p_256 = eval;
    x_inner.l_256 = attributeRef;
    x_inner.m_256 = currentRef;
    x_inner.h_256 = parentRef;
    x_inner.i_256 = parentsRef;
    x_inner.j_256 = cacheRef;
    x_inner.k_256 = modeRef;
    
    // x_main is the entry point, and its null result becomes this strategy's failure after the
    // pop.
    IStrategoTerm res = x_main.invoke(context, current);
    if(res != null)
    {
      context.popOnSuccess();
      return res;
    }
    
    context.popOnFailure();
    return null;
  }
}
