/* Stand-in for the absent org.garratec.stratego_lib library: split-last. */
package org.garratec.stratego_lib;

import java.util.Arrays;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public class split_last_0_0 extends Strategy
{
  public static split_last_0_0 instance = new split_last_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if (current.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] kids = alltd_1_0.kids(current);
    if (kids.length == 0)
      return null;
    ITermFactory factory = context.getFactory();
    return factory.makeTuple(factory.makeList(Arrays.copyOf(kids, kids.length - 1)), kids[kids.length - 1]);
  }
}
