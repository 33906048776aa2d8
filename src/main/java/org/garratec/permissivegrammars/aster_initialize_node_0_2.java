package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * Makes a term a tree: every subterm gets a NodeId(n) annotation, so equal subterms in different
 * places are different nodes, and each child is registered with its parent node.
 */
public class aster_initialize_node_0_2 extends Strategy
{
  public static aster_initialize_node_0_2 instance = new aster_initialize_node_0_2();

  private static int lastId;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parents, IStrategoTerm cache)
  {
    context.push("aster_initialize_node_0_2");
    IStrategoTerm result = initialize(context, term, parents, false);
    context.popOnSuccess();
    return result;
  }

  /** The n of a NodeId(n) annotation, or null. */
  static IStrategoTerm nodeId(IStrategoTerm term)
  {
    for (IStrategoList annos = term.getAnnotations(); !annos.isEmpty(); annos = annos.tail())
    {
      IStrategoTerm anno = annos.head();
      if (anno.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) anno).getConstructor() == make_permissive._consNodeId_1)
        return anno.getSubterm(0);
    }
    return null;
  }

  /**
   * Rebuilds the term bottom-up. With keepNodes, subterms that already are nodes stay as they
   * are and keep their parents.
   */
  static IStrategoTerm initialize(Context context, IStrategoTerm term, IStrategoTerm parents, boolean keepNodes)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm[] kids = children(term).toArray(new IStrategoTerm[0]);
    boolean[] register = new boolean[kids.length];
    for (int i = 0; i < kids.length; i++)
    {
      register[i] = !keepNodes || nodeId(kids[i]) == null;
      if (register[i])
        kids[i] = initialize(context, kids[i], parents, keepNodes);
    }
    IStrategoTerm rebuilt;
    if (term.getTermType() == IStrategoTerm.APPL)
      rebuilt = factory.makeAppl(((IStrategoAppl) term).getConstructor(), kids);
    else if (term.getTermType() == IStrategoTerm.LIST)
      rebuilt = factory.makeList(kids);
    else if (term.getTermType() == IStrategoTerm.TUPLE)
      rebuilt = factory.makeTuple(kids);
    else
      rebuilt = term;
    IStrategoList annos = term.getAnnotations();
    if (nodeId(term) == null)
      annos = factory.makeListCons(factory.makeAppl(make_permissive._consNodeId_1, factory.makeInt(++lastId)), annos);
    IStrategoTerm node = factory.annotateTerm(rebuilt, annos);
    for (int i = 0; i < kids.length; i++)
      if (register[i])
        set_parent_0_2.instance.invoke(context, kids[i], parents, node);
    return node;
  }

  /** The children of a term: the elements of a list, the arguments of an application. */
  static java.util.List<IStrategoTerm> children(IStrategoTerm term)
  {
    java.util.List<IStrategoTerm> kids = new java.util.ArrayList<>();
    if (term.getTermType() == IStrategoTerm.LIST)
      for (IStrategoList list = (IStrategoList) term; !list.isEmpty(); list = list.tail())
        kids.add(list.head());
    else
      for (int i = 0; i < term.getSubtermCount(); i++)
        kids.add(term.getSubterm(i));
    return kids;
  }
}
