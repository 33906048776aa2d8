package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

public class eval_at_root_decorator0_2_5 extends Strategy 
{ 
  public static eval_at_root_decorator0_2_5 instance = new eval_at_root_decorator0_2_5();

  /**
   * The term arguments are wrapped in TermReference so the two r_256 objects share them. The
   * strategy returns null on failure.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s_prefix0, Strategy s_decorator0, IStrategoTerm q_prefix0, IStrategoTerm q_prefix1, IStrategoTerm q_prefix2, IStrategoTerm q_prefix3, IStrategoTerm q_prefix4) { 
    TermReference q_prefix3_0 = new TermReference(q_prefix0);
    TermReference q_prefix3_1 = new TermReference(q_prefix1);
    TermReference q_prefix3_2 = new TermReference(q_prefix2);
    TermReference q_prefix3_3 = new TermReference(q_prefix3);
    TermReference q_prefix3_4 = new TermReference(q_prefix4);
    context.push("eval_at_root_decorator0_2_5");
    
    TermReference currentRef = new TermReference();
    
    // currentRef is new, so current is always bound here.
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
    // Both objects get the same fields, but the r_256 field of each points to x_inner, so x_inner
    // refers to itself.
    r_256 x_inner = new r_256();
    r_256 x_main = new r_256();
    x_main.r_256 = x_inner;
    x_main.p_256 = s_decorator0;
    x_main.l_256 = q_prefix3_4;
    x_main.m_256 = currentRef;
    x_main.h_256 = q_prefix3_0;
    x_main.i_256 = q_prefix3_1;
    x_main.j_256 = q_prefix3_2;
    x_main.k_256 = q_prefix3_3;
    x_inner.r_256 = x_inner;
    x_inner.p_256 = s_decorator0;
    x_inner.l_256 = q_prefix3_4;
    x_inner.m_256 = currentRef;
    x_inner.h_256 = q_prefix3_0;
    x_inner.i_256 = q_prefix3_1;
    x_inner.j_256 = q_prefix3_2;
    x_inner.k_256 = q_prefix3_3;
    
    // Only x_main is invoked on current, and a null result fails the strategy.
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
