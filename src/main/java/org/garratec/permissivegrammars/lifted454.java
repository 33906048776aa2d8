/*
 * Succeeds only when the current term is the string "-n" or "--name", returning it unchanged; any
 * other string, or any term that is not a string, gives null (failure).
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

final class lifted454 extends Strategy
{
  static final lifted454 instance = new lifted454();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if (current.getTermType() != IStrategoTerm.STRING)
      return null;
    String key = ((IStrategoString) current).stringValue();
    return key.equals("-n") || key.equals("--name") ? current : null;
  }
}
