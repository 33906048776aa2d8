/* Stand-in for the absent org.garratec.stratego_sglr library: the congruence prod(s1, s2, s3). */
package org.garratec.stratego_sglr;

import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

/**
 * Runs s1, s2 and s3 in order on the three arguments of a prod/3 application and stops at the
 * first failure. It then rebuilds the term with its annotations.
 */
public class prod_3_0 extends Strategy
{
  public static prod_3_0 instance = new prod_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3)
  {
    ITermFactory factory = context.getFactory();
    IStrategoConstructor prod = factory.makeConstructor("prod", 3);
    if (current.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl) current).getConstructor() != prod)
      return null;
    IStrategoTerm a = s1.invoke(context, current.getSubterm(0));
    IStrategoTerm b = a == null ? null : s2.invoke(context, current.getSubterm(1));
    IStrategoTerm c = b == null ? null : s3.invoke(context, current.getSubterm(2));
    return c == null ? null : factory.annotateTerm(factory.makeAppl(prod, a, b, c), current.getAnnotations());
  }
}
