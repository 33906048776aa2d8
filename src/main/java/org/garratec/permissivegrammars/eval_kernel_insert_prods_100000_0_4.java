/*
 * Chains two evaluations. eval_in_kernel_section_0_4 runs on the input, and
 * eval_insert_quote_prod_0_4 then runs on its result. The second result is returned when it is
 * non-null and $E$V$A$L__$F$A$I$L$E$D_0_0 returns null for it. A null or rejected outcome at
 * either step gives constEVAL_FAILED0 instead, so this method never returns null and always pops
 * as a success.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_kernel_insert_prods_100000_0_4 extends Strategy 
{ 
  public static eval_kernel_insert_prods_100000_0_4 instance = new eval_kernel_insert_prods_100000_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode)
  {
    context.push("eval_kernel_insert_prods_100000_0_4");
    IStrategoTerm result;
    IStrategoTerm try_tmp_11_215;
    if (original != original && !original.match(original))
    {
      try_tmp_11_215 = make_permissive.constUnknownParent0;
    }
    else
    {
      try_tmp_11_215 = parent;
    }
    // The first step receives the caller's parents, cache and mode unchanged, along with the
    // parent chosen above.
    IStrategoTerm tmp_10_215 = eval_in_kernel_section_0_4.instance.invoke(context, original, try_tmp_11_215, parents, cache, mode);
    if (tmp_10_215 != null)
    {
      if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, tmp_10_215) == null)
      {
        IStrategoTerm try_tmp_16_215;
        // The parent reaches the second step only when the kernel-section result matches the input;
        // otherwise constUnknownParent0 is passed.
        if (tmp_10_215 != original && !original.match(tmp_10_215))
        {
          try_tmp_16_215 = make_permissive.constUnknownParent0;
        }
        else
        {
          try_tmp_16_215 = parent;
        }
        // The second step works on the kernel-section result, not on the original input.
        IStrategoTerm tmp_15_215 = eval_insert_quote_prod_0_4.instance.invoke(context, tmp_10_215, try_tmp_16_215, parents, cache, mode);
        if (tmp_15_215 != null && $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, tmp_15_215) == null)
        {
          result = tmp_15_215;
        }
        else
        {
          result = make_permissive.constEVAL_FAILED0;
        }
      }
      else
      {
        result = make_permissive.constEVAL_FAILED0;
      }
    }
    else
    {
      result = make_permissive.constEVAL_FAILED0;
    }
    // The single exit pops as a success even when result is constEVAL_FAILED0.
    context.popOnSuccess();
    return result;
  }
}
