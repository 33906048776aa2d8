/*
 * Memoizes the insert-sections result of a term under constAttribute0, with evalArg2 passed as the
 * cache. On a miss, it tries eval_insert_sections_100001_0_4 first and falls back to
 * eval_insert_sections_100000_0_4 only when that returns null. A real value is turned into a node
 * before caching, and the marker is cached as it is. A hit returns the cached value unless it is
 * the marker.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_insert_sections_0_4 extends Strategy 
{ 
   public static eval_insert_sections_0_4 instance = new eval_insert_sections_0_4();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parent, IStrategoTerm evalArg1, IStrategoTerm evalArg2, IStrategoTerm evalArg3) 
   {
      context.push("eval_insert_sections_0_4");
      IStrategoTerm cached = get_cached_attribute_0_3.instance.invoke(context, term, evalArg2, term, make_permissive.constAttribute0);
      if (cached == null)
      {
         IStrategoTerm value = eval_insert_sections_100001_0_4.instance.invoke(context, term, parent, evalArg1, evalArg2, evalArg3);
         // A failure marker from the first alternative is kept as the value; the second
         // alternative runs only on null.
         if (value == null)
         {
            value = eval_insert_sections_100000_0_4.instance.invoke(context, term, parent, evalArg1, evalArg2, evalArg3);
            // When both alternatives return null, the marker is cached, so later lookups fail
            // without re-evaluating.
            if (value == null)
               value = make_permissive.constEVAL_FAILED0;
         }
         IStrategoTerm node;
         if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, value) == null)
         {
            node = aster_init_node_ensure_0_2.instance.invoke(context, value, evalArg1, evalArg2);
            if (node == null)
            {
               context.popOnFailure();
               return null;
            }
         }
         else
            node = value;
         // The value returned is the one set_cached_attribute_0_4 hands back, and a null or marker
         // there ends in failure.
         IStrategoTerm stored = set_cached_attribute_0_4.instance.invoke(context, node, evalArg2, term, make_permissive.constAttribute0, node);
         if (stored != null && $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, stored) == null)
         {
            context.popOnSuccess();
            return stored;
         }
      }
      else if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, cached) == null)
      {
         context.popOnSuccess();
         // A cache hit skips both alternatives entirely.
         return cached;
      }
      context.popOnFailure();
      return null;
   }
}
