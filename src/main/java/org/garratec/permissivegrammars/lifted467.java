package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * Binds the two parts of all-permissive-sections: the water sections (m) and the insert sections
 * (n) of the definition. A part that is undefined stays unbound.
 */
final class lifted467 extends Strategy
{
  TermReference g_360;
  TermReference h_360;
  TermReference i_360;
  TermReference j_360;
  TermReference k_360;
  TermReference l_360;
  TermReference m_360;
  TermReference n_360;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm parent = k_360.value == current ? g_360.value : make_permissive.constUnknownParent0;
    m_360.value = eval_water_sections_0_4.instance.invoke(context, current, parent, h_360.value, i_360.value, j_360.value);
    n_360.value = eval_insert_sections_0_4.instance.invoke(context, current, parent, h_360.value, i_360.value, j_360.value);
    return current;
  }
}
