/* Stand-in for the absent org.garratec.lang runtime: a mutable binding shared between closures. */
package org.garratec.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public class TermReference
{
  public IStrategoTerm value;

  public TermReference()
  {
  }

  public TermReference(IStrategoTerm value)
  {
    this.value = value;
  }
}
