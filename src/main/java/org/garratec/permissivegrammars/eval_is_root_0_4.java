/*
 * Succeeds with the term when its parent lookup gives NoParent, and fails otherwise.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_is_root_0_4 extends Strategy
{
  public static eval_is_root_0_4 instance = new eval_is_root_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode)
  {
    context.push("eval_is_root_0_4");
    // The parent table is built from the term itself through all_parents, not taken from the
    // parents argument.
    IStrategoTerm up = get_parent_0_1.instance.invoke(context, term, all_parents_0_0.instance.invoke(context, term));
    return with_p__1_0.pop(context, $No$Parent_0_0.instance.invoke(context, up) == null ? null : term);
  }
}
