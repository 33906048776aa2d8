/* Stand-in for the absent org.spoofax.interpreter.terms library: a constructor application. */
package org.spoofax.interpreter.terms;

public interface IStrategoAppl extends IStrategoTerm
{
  IStrategoConstructor getConstructor();
}
