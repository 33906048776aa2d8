/* Stand-in for the absent org.garratec.stratego_lib library: lookup-table(|name), a named global hashtable. */
package org.garratec.stratego_lib;

import java.util.HashMap;
import java.util.Map;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.Term;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class lookup_table_0_1 extends Strategy
{
  public static lookup_table_0_1 instance = new lookup_table_0_1();

  private static final Map<IStrategoTerm, IStrategoTerm> tables = new HashMap<>();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm name)
  {
    return tables.computeIfAbsent(name, n -> context.invokePrimitive("SSL_hashtable_create", current, Term.NO_STRATEGIES, Term.NO_TERMS));
  }
}
