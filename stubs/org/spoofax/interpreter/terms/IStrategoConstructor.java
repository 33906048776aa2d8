/* Stand-in for the absent org.spoofax.interpreter.terms library: a constructor, interned by name and arity. */
package org.spoofax.interpreter.terms;

public interface IStrategoConstructor
{
  String getName();

  int getArity();
}
