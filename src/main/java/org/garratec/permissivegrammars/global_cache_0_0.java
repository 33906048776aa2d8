/*
 * Returns the table that lookup_table_0_1 yields for the name
 * make_permissive.constGlobalCacheTable, and fails only when that lookup fails. The input term is
 * passed along, but the result is the table, not the term.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.stratego_lib.lookup_table_0_1;

public class global_cache_0_0 extends Strategy 
{ 
  public static global_cache_0_0 instance = new global_cache_0_0();

  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("global_cache_0_0");
    IStrategoTerm result = null;
    // The table name is a constant, so each call goes to the same named table.
    IStrategoTerm table = lookup_table_0_1.instance.invoke(context, term, make_permissive.constGlobalCacheTable);
    if (table == null)
    {
      context.popOnFailure();
      return null;
    }
    else 
    {
      result = table;
    }

    context.popOnSuccess();
    return result;
  }
}
