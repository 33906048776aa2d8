/*
 * Memoizes the insert-quote-prod rewrite of a term as a cached attribute, with evalArg2 passed as
 * the cache and constAttribute5 as the key. On a miss, the rewrite runs and a real value is turned
 * into a node by aster_init_node_ensure_0_2. The node, or the failure marker, is then stored and
 * returned. On a hit, the cached value is returned unless it is the marker.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

public class eval_insert_quote_prod_0_4 extends Strategy 
{ 
   public static eval_insert_quote_prod_0_4 instance = new eval_insert_quote_prod_0_4();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parent, IStrategoTerm evalArg1, IStrategoTerm evalArg2, IStrategoTerm evalArg3) 
   {
      context.push("eval_insert_quote_prod_0_4");
      // The term is passed both as the subject and as the lookup key; null means nothing is cached
      // yet.
      IStrategoTerm cached = get_cached_attribute_0_3.instance.invoke(context, term, evalArg2, term, make_permissive.constAttribute5);
      if (cached == null)
      {
         IStrategoTerm value = eval_insert_quote_prod_prod_100030_0_4.instance.invoke(context, term, parent, evalArg1, evalArg2, evalArg3);
         if (value == null)
            value = make_permissive.constEVAL_FAILED0;
         IStrategoTerm node;
         // Only real values become nodes. The marker is stored as it is, so a later lookup hits it
         // and fails without running the rewrite again.
         if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, value) == null)
         {
            node = aster_init_node_ensure_0_2.instance.invoke(context, value, evalArg1, evalArg2);
            if (node == null)
            {
               // If node preparation fails, the strategy fails before anything is cached.
               context.popOnFailure();
               return null;
            }
         }
         else
            node = value;
         // If storing fails or the marker is stored, the strategy fails and nothing is returned.
         IStrategoTerm stored = set_cached_attribute_0_4.instance.invoke(context, node, evalArg2, term, make_permissive.constAttribute5, node);
         if (stored != null && $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, stored) == null)
         {
            context.popOnSuccess();
            return stored;
         }
      }
      else if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, cached) == null)
      {
         context.popOnSuccess();
         return cached;
      }
      context.popOnFailure();
      return null;
   }
}
