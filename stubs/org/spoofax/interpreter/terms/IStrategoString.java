/* Stand-in for the absent org.spoofax.interpreter.terms library: a string term. */
package org.spoofax.interpreter.terms;

public interface IStrategoString extends IStrategoTerm
{
  String stringValue();
}
