/* Stand-in for the absent org.garratec.stratego_lib library: alltd(s), plus the child access the traversals share. */
package org.garratec.stratego_lib;

import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public class alltd_1_0 extends Strategy
{
  public static alltd_1_0 instance = new alltd_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    IStrategoTerm r = s.invoke(context, current);
    if (r != null)
      return r;
    IStrategoTerm[] kids = kids(current);
    for (int i = 0; i < kids.length; i++)
      kids[i] = invoke(context, kids[i], s);
    return rebuild(context.getFactory(), current, kids);
  }

  /** The children: list elements, appl arguments or tuple elements. */
  static IStrategoTerm[] kids(IStrategoTerm term)
  {
    if (term.getTermType() != IStrategoTerm.LIST)
    {
      IStrategoTerm[] kids = new IStrategoTerm[term.getSubtermCount()];
      for (int i = 0; i < kids.length; i++)
        kids[i] = term.getSubterm(i);
      return kids;
    }
    int n = 0;
    for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail())
      n++;
    IStrategoTerm[] kids = new IStrategoTerm[n];
    n = 0;
    for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail())
      kids[n++] = l.head();
    return kids;
  }

  static IStrategoTerm rebuild(ITermFactory factory, IStrategoTerm term, IStrategoTerm[] kids)
  {
    IStrategoTerm r;
    switch (term.getTermType())
    {
      case IStrategoTerm.APPL: r = factory.makeAppl(((IStrategoAppl) term).getConstructor(), kids); break;
      case IStrategoTerm.LIST: r = factory.makeList(kids); break;
      case IStrategoTerm.TUPLE: r = factory.makeTuple(kids); break;
      default: return term;
    }
    return factory.annotateTerm(r, term.getAnnotations());
  }
}
