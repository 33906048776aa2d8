/*
 * Succeeds only on a prod term whose third subterm is an attrs term, returning the input
 * unchanged. The attribute list inside that attrs term goes to eval_one_1_4 with reject_0_0 as its
 * strategy argument. The result must be non-null and must make $E$V$A$L__$F$A$I$L$E$D_0_0 return
 * null. Any other shape or outcome fails with null, and every exit pops the context frame pushed
 * on entry.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.stratego_sglr.reject_0_0;

public class eval_is_reject_prod_prod_100020_0_4 extends Strategy 
{ 
  public static eval_is_reject_prod_prod_100020_0_4 instance = new eval_is_reject_prod_prod_100020_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode)
  {
    context.push("eval_is_reject_prod_prod_100020_0_4");
    IStrategoTerm x_48 = null;
    IStrategoTerm tmp_7_48 = null;
    IStrategoTerm tmp_8_48 = null;
    // The term-type check comes before the cast to IStrategoAppl, so a non-application input fails
    // at the end instead of throwing.
    if (original.getTermType() == IStrategoTerm.APPL)
    {
      if (make_permissive._consprod_3 == ((IStrategoAppl) original).getConstructor())
      {
        // getSubterm(2) takes the third child of the prod term, which must itself be an attrs
        // application.
        tmp_7_48 = original.getSubterm(2);
        if (tmp_7_48.getTermType() == IStrategoTerm.APPL)
        {
          if (make_permissive._consattrs_1 == ((IStrategoAppl) tmp_7_48).getConstructor())
          {
            x_48 = tmp_7_48.getSubterm(0);
            IStrategoTerm try_tmp_12_48;
            // The parent is passed only when the attribute list equals the whole input; otherwise
            // constUnknownParent0 is passed.
            if (x_48 == original || original.match(x_48))
            {
              try_tmp_12_48 = parent;
            }
            else
            {
              try_tmp_12_48 = make_permissive.constUnknownParent0;
            }
            // Parents, cache and mode are passed through unchanged; only the parent argument is
            // chosen above.
            tmp_8_48 = eval_one_1_4.instance.invoke(context, x_48, reject_0_0.instance, try_tmp_12_48, parents, cache, mode);
            if (tmp_8_48 != null && $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, tmp_8_48) == null)
            {
              context.popOnSuccess();
              // The input prod is returned, not the eval_one_1_4 result, so the caller gets its
              // own term back on success.
              return original;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
