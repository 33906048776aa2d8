/*
 * Looks up the key in the table with the SSL_hashtable_get primitive, and the current term only
 * serves as the primitive's subject. A missing entry gives null after popOnFailure, and a hit
 * returns the stored value after popOnSuccess.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.Term;

public class hashtable_get_0_2 extends Strategy
{
  public static hashtable_get_0_2 instance = new hashtable_get_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm table, IStrategoTerm key)
  {
    context.push("hashtable_get_0_2");
    IStrategoTerm value = context.invokePrimitive("SSL_hashtable_get", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ table, key });
    if (value == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return value;
  }
}
