/* Stand-in for the absent org.garratec.stratego_sdf library: sdf-ppfix, rewrites every attrs([]) to no-attrs before printing. */
package org.garratec.stratego_sdf;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * Rebuilds the term bottom-up and turns each attrs whose one argument has no subterms into
 * no-attrs. Lists and applications are rebuilt without their annotations.
 */
public class sdf_ppfix_0_0 extends Strategy
{
  public static sdf_ppfix_0_0 instance = new sdf_ppfix_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return fix(context.getFactory(), current);
  }

  private static IStrategoTerm fix(ITermFactory factory, IStrategoTerm term)
  {
    IStrategoTerm[] kids = new IStrategoTerm[term.getSubtermCount()];
    for (int i = 0; i < kids.length; i++)
      kids[i] = fix(factory, term.getSubterm(i));
    switch (term.getTermType())
    {
      case IStrategoTerm.LIST:
        return factory.makeList(kids);
      case IStrategoTerm.APPL:
        IStrategoConstructor c = ((IStrategoAppl) term).getConstructor();
        if (c.getName().equals("attrs") && kids.length == 1 && kids[0].getSubtermCount() == 0)
          return factory.makeAppl(factory.makeConstructor("no-attrs", 0));
        return factory.makeAppl(c, kids);
      default:
        return term;
    }
  }
}
