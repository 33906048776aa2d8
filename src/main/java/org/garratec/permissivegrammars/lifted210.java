/*
 * Runs the graph-search decorator rule on the term, passing itself as the closure, s_273 as the
 * strategy, and the values of f_273, g_273, h_273, i_273 and l_273 as they are at call time.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class lifted210 extends Strategy
{
  TermReference f_273;
  TermReference g_273;
  TermReference h_273;
  TermReference i_273;
  TermReference k_273;
  TermReference l_273;
  TermReference m_273;
  Strategy s_273;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return eval_graph_search_decorator0_100000_2_5.instance.invoke(context, term, this, s_273, f_273.value, g_273.value, h_273.value, i_273.value, l_273.value);
  }
}
