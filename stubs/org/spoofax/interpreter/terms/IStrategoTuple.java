/* Stand-in for the absent org.spoofax.interpreter.terms library: a tuple term. */
package org.spoofax.interpreter.terms;

public interface IStrategoTuple extends IStrategoTerm
{
}
