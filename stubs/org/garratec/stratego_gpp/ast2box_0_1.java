/* Stand-in for the absent org.garratec.stratego_gpp library: ast2box(|tables), a term to a box by the first table entry for its constructor. */
package org.garratec.stratego_gpp;

import java.util.HashMap;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * A table is a list of PP-Entry(name, arity, template). A template is a box (S(text), H(sep, boxes), V(boxes), I(box))
 * in which Arg(n) stands for the box of child n; a list child's box is the list of its element boxes.
 */
public class ast2box_0_1 extends Strategy
{
  public static ast2box_0_1 instance = new ast2box_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm tables)
  {
    Map<String, IStrategoTerm> templates = new HashMap<>();
    for (int i = 0; i < tables.getSubtermCount(); i++)
    {
      IStrategoTerm table = tables.getSubterm(i);
      for (int j = 0; j < table.getSubtermCount(); j++)
      {
        IStrategoTerm entry = table.getSubterm(j);
        templates.putIfAbsent(((IStrategoString) entry.getSubterm(0)).stringValue() + "/" + entry.getSubterm(1), entry.getSubterm(2));
      }
    }
    return box(context.getFactory(), current, templates);
  }

  private static IStrategoTerm box(ITermFactory factory, IStrategoTerm term, Map<String, IStrategoTerm> templates)
  {
    IStrategoTerm[] kids = new IStrategoTerm[term.getSubtermCount()];
    for (int i = 0; i < kids.length; i++)
      if ((kids[i] = box(factory, term.getSubterm(i), templates)) == null)
        return null;
    switch (term.getTermType())
    {
      case IStrategoTerm.LIST:
        return factory.makeList(kids);
      case IStrategoTerm.STRING:
        return text(factory, ((IStrategoString) term).stringValue());
      case IStrategoTerm.APPL:
        IStrategoConstructor c = ((IStrategoAppl) term).getConstructor();
        IStrategoTerm template = templates.get(c.getName() + "/" + c.getArity());
        return template == null ? null : fill(factory, template, kids);
      default:
        return text(factory, term.toString());
    }
  }

  private static IStrategoTerm text(ITermFactory factory, String s)
  {
    return factory.makeAppl(factory.makeConstructor("S", 1), factory.makeString(s));
  }

  private static IStrategoTerm fill(ITermFactory factory, IStrategoTerm template, IStrategoTerm[] kids)
  {
    IStrategoTerm[] parts = new IStrategoTerm[template.getSubtermCount()];
    for (int i = 0; i < parts.length; i++)
      parts[i] = fill(factory, template.getSubterm(i), kids);
    if (template.getTermType() == IStrategoTerm.LIST)
      return factory.makeList(parts);
    if (template.getTermType() != IStrategoTerm.APPL)
      return template;
    IStrategoConstructor c = ((IStrategoAppl) template).getConstructor();
    return c.getName().equals("Arg") ? kids[((IStrategoInt) parts[0]).intValue() - 1] : factory.makeAppl(c, parts);
  }
}
