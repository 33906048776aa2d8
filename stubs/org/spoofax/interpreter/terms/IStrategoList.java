/* Stand-in for the absent org.spoofax.interpreter.terms library: a cons/nil list. */
package org.spoofax.interpreter.terms;

public interface IStrategoList extends IStrategoTerm
{
  IStrategoTerm head();

  IStrategoList tail();

  boolean isEmpty();
}
