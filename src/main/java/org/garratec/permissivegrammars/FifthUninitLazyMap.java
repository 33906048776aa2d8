/*
 * Applies FifthUninitLazyElement to each element of the list t through map_1_0. A new element
 * strategy is built per call but is handed this object's own reference cells. So when boundTerm
 * starts empty, the first element processed binds it and the rest are compared against that
 * binding.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;
import org.garratec.stratego_lib.map_1_0;

final class FifthUninitLazyMap extends Strategy 
{ TermReference boundTerm;

  TermReference parent;

  TermReference firstArg;

  TermReference secondArg;

  TermReference thirdArg;

  FifthUninitLazyMap ()
  {
  }

  @Override
  public IStrategoTerm invoke (Context context, IStrategoTerm t)
  { FifthUninitLazyElement tmp = new FifthUninitLazyElement();
    tmp.boundTerm = boundTerm;
    tmp.parent = parent;
    tmp.firstArg = firstArg;
    tmp.secondArg = secondArg;
    tmp.thirdArg = thirdArg;
    return map_1_0.instance.invoke(context, t, tmp);
  }
}
