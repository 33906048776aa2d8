/*
 * Fetches a table under the key constAllParentsTable through lookup_table_0_1 and returns it,
 * failing when the lookup gives null.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.stratego_lib.lookup_table_0_1;

/**
 * The table from node ids to parent nodes, filled by aster_initialize_node_0_2.
 */
public class all_parents_0_0 extends Strategy
{
  public static all_parents_0_0 instance = new all_parents_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("all_parents_0_0");
    IStrategoTerm table = lookup_table_0_1.instance.invoke(context, term, make_permissive.constAllParentsTable);
    // The context is popped on both paths, so push and pop stay balanced.
    if (table == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return table;
  }
}
