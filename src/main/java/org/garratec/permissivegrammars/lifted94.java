/*
 * Runs aster_init_single_node_ensure_1_2 on the current term with innerStrategy and the current
 * values of keyRef and valueRef, and passes its result or failure through unchanged.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class lifted94 extends Strategy
{ 
  TermReference keyRef;

  TermReference valueRef;

  Strategy innerStrategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm result = aster_init_single_node_ensure_1_2.instance.invoke(context, current, innerStrategy, keyRef.value, valueRef.value);
    if (result == null)
    {
      return null;
    }
    return result;
  }
}
