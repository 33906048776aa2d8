/*
 * Succeeds only when the current term is the string "-m" or "--main", returning it unchanged; any
 * other string, or any term that is not a string, gives null (failure).
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

final class lifted451 extends Strategy
{
  static final lifted451 instance = new lifted451();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if (current.getTermType() != IStrategoTerm.STRING)
      return null;
    String key = ((IStrategoString) current).stringValue();
    return key.equals("-m") || key.equals("--main") ? current : null;
  }
}
