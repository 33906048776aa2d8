/* Stand-in for the absent org.spoofax.interpreter.terms library: an integer term. */
package org.spoofax.interpreter.terms;

public interface IStrategoInt extends IStrategoTerm
{
  int intValue();
}
