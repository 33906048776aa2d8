/*
 * Runs aster_init_single_node_ensure_0_2 on the current term with the values of keyRef and
 * valueRef, read at each call, and passes its result or failure through.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class lifted87 extends Strategy
{ 
  TermReference keyRef;

  TermReference valueRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm result = aster_init_single_node_ensure_0_2.instance.invoke(context, current, keyRef.value, valueRef.value);
    if (result == null)
    {
      return null;
    }
    return result;
  }
}
