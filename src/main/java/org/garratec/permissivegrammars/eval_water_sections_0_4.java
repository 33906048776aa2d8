/*
 * Returns the attribute cached for the term under arg3 and make_permissive.constAttribute21, and
 * computes it on a miss. It tries eval_water_sections_100001_0_4, then
 * eval_water_sections_100000_0_4, and if both fail uses constEVAL_FAILED0. A usable value goes
 * through aster_init_node_ensure_0_2 before it is stored. The method fails when
 * $E$V$A$L__$F$A$I$L$E$D_0_0 succeeds on the cached or stored value.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_water_sections_0_4 extends Strategy 
{ 
  public static eval_water_sections_0_4 instance = new eval_water_sections_0_4();

  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg1, IStrategoTerm arg2, IStrategoTerm arg3, IStrategoTerm arg4)
  {
    context.push("eval_water_sections_0_4");
    IStrategoTerm result = null;
    IStrategoTerm cached = get_cached_attribute_0_3.instance.invoke(context, term, arg3, term, make_permissive.constAttribute21);
    if (cached == null)
    {
      // The two alternatives succeed on opposite outcomes of the same if_switch_0_1 test on
      // constWaterSwitch.
      IStrategoTerm value = eval_water_sections_100001_0_4.instance.invoke(context, term, arg1, arg2, arg3, arg4);
      if (value == null)
      {
        value = eval_water_sections_100000_0_4.instance.invoke(context, term, arg1, arg2, arg3, arg4);
        if (value == null)
        {
          value = make_permissive.constEVAL_FAILED0;
        }

      }

      IStrategoTerm node;
      // Only values on which $E$V$A$L__$F$A$I$L$E$D_0_0 fails are initialised as nodes with arg2
      // and arg3; the others are cached unchanged.
      if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, value) == null)
      {
        node = aster_init_node_ensure_0_2.instance.invoke(context, value, arg2, arg3);
        if (node == null)
        {
          context.popOnFailure();
          return null;
        }

      }
      else 
      {
        node = value;
      }

      IStrategoTerm stored = set_cached_attribute_0_4.instance.invoke(context, node, arg3, term, make_permissive.constAttribute21, node);
      // A failed store, or a stored value that $E$V$A$L__$F$A$I$L$E$D_0_0 accepts, falls through
      // to the shared failure exit.
      if (stored == null || $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, stored) != null)
        ;
      else 
      {
        result = stored;
        context.popOnSuccess();
        return result;
      }

    }
    else 
    {
      if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, cached) == null)
      {
        result = cached;
        context.popOnSuccess();
        return result;
      }

    }

    context.popOnFailure();
    return null;
  }
}
