/*
 * On a prod, runs a CheckIsContainedByProd built from the evaluation context and the prod, then
 * inverts its outcome.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

public class eval_is_nonnestable_prod_100040_0_4 extends Strategy
{
  public static eval_is_nonnestable_prod_100040_0_4 instance = new eval_is_nonnestable_prod_100040_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode)
  {
    context.push("eval_is_nonnestable_prod_100040_0_4");
    // Any term other than prod fails outright.
    if (!with_p__1_0.is(term, make_permissive._consprod_3))
      return with_p__1_0.pop(context, null);
    TermReference prod = new TermReference(term);
    CheckIsContainedByProd check = new CheckIsContainedByProd();
    check.parent = new TermReference(parent);
    check.firstArg = new TermReference(parents);
    check.secondArg = new TermReference(cache);
    check.thirdArg = new TermReference(mode);
    // The same reference to the prod serves as both the fourth argument and the bound term.
    check.fourthArg = prod;
    check.boundTerm = prod;
    // A defined check result turns into EVAL_FAILED; an undefined one, null included, makes the
    // prod itself the result.
    return with_p__1_0.pop(context, with_p__1_0.defined(context, check.invoke(context, term)) ? make_permissive.constEVAL_FAILED0 : term);
  }
}
