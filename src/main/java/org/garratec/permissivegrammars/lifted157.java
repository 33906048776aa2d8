/*
 * Evaluates the root for the current term, with d_209, e_209 and f_209 as the remaining arguments.
 * The captured parent c_209 is passed only when current is the very object stored in g_209, and
 * the unknown-parent marker otherwise.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * The before-step of cf-literal-insertions: the literals are collected from the root.
 */
final class lifted157 extends Strategy
{
  TermReference c_209;
  TermReference d_209;
  TermReference e_209;
  TermReference f_209;
  TermReference g_209;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm parent = g_209.value == current ? c_209.value : make_permissive.constUnknownParent0;
    return eval_root_0_4.instance.invoke(context, current, parent, d_209.value, e_209.value, f_209.value);
  }
}
