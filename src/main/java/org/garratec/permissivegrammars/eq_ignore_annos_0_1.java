/*
 * Compares two terms structurally after rebuilding each without annotations; removeAnnotations
 * also serves other strategies that need annotation-free keys.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * Succeeds with the current term, annotations kept, when it equals the argument once all
 * annotations are ignored.
 */
public class eq_ignore_annos_0_1 extends Strategy
{
  public static eq_ignore_annos_0_1 instance = new eq_ignore_annos_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm other)
  {
    context.push("eq_ignore_annos_0_1");
    ITermFactory factory = context.getFactory();
    // Both sides are stripped of every annotation before match, yet the untouched input term is
    // returned so its annotations survive.
    if (!removeAnnotations(factory, term, false).match(removeAnnotations(factory, other, false)))
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  /** The term without annotations, or without its NodeId annotations only, at every depth. */
  static IStrategoTerm removeAnnotations(ITermFactory factory, IStrategoTerm term, boolean nodeIdsOnly)
  {
    java.util.List<IStrategoTerm> kids = aster_initialize_node_0_2.children(term);
    kids.replaceAll(kid -> removeAnnotations(factory, kid, nodeIdsOnly));
    IStrategoTerm[] array = kids.toArray(new IStrategoTerm[0]);
    IStrategoTerm rebuilt;
    // Only applications, lists and tuples are rebuilt; strings, numbers and other leaves are kept
    // as they are, though their own annotations are still replaced below.
    if (term.getTermType() == IStrategoTerm.APPL)
      rebuilt = factory.makeAppl(((IStrategoAppl) term).getConstructor(), array);
    else if (term.getTermType() == IStrategoTerm.LIST)
      rebuilt = factory.makeList(array);
    else if (term.getTermType() == IStrategoTerm.TUPLE)
      rebuilt = factory.makeTuple(array);
    else
      rebuilt = term;
    // With nodeIdsOnly false the list starts empty, so all annotations go; with true, the term's
    // own annotations are listed for filtering.
    java.util.List<IStrategoTerm> annos = nodeIdsOnly ? aster_initialize_node_0_2.children(term.getAnnotations()) : new java.util.ArrayList<>();
    // NodeId applications are dropped by constructor identity, so with nodeIdsOnly true
    // f(x){NodeId(3), T} becomes f(x){T}.
    annos.removeIf(anno -> anno.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) anno).getConstructor() == make_permissive._consNodeId_1);
    return factory.annotateTerm(rebuilt, factory.makeList(annos.toArray(new IStrategoTerm[0])));
  }
}
