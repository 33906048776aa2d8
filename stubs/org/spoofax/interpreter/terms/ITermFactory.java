/* Stand-in for the absent org.spoofax.interpreter.terms library: builds terms and reads ATerm text. */
package org.spoofax.interpreter.terms;

public interface ITermFactory
{
  IStrategoConstructor makeConstructor(String name, int arity);

  IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... kids);

  IStrategoList makeList(IStrategoTerm... elements);

  IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail);

  IStrategoTuple makeTuple(IStrategoTerm... kids);

  IStrategoString makeString(String value);

  IStrategoInt makeInt(int value);

  IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations);

  /** Reads a term in ATerm text: applications, strings, ints, lists, tuples and {annotations}. */
  IStrategoTerm parseFromString(String text);
}
