/*
 * Stores the value under the key in the table through the SSL_hashtable_put primitive and returns
 * whatever the primitive returns.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.Term;

/**
 * Stores a value in a table and returns the table.
 */
public class hashtable_put_0_3 extends Strategy
{
  public static hashtable_put_0_3 instance = new hashtable_put_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm table, IStrategoTerm key, IStrategoTerm value)
  {
    context.push("hashtable_put_0_3");
    IStrategoTerm result = context.invokePrimitive("SSL_hashtable_put", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ table, key, value });
    // The frame is always popped as a success, and a null result from the primitive is passed on
    // as is.
    context.popOnSuccess();
    return result;
  }
}
