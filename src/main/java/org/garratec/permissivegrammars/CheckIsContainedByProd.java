/*
 * Runs eval_is_contained_by_prod_100010_0_5 on the current term with the current values of five
 * TermReference cells: parent first, then the four numbered arguments. It returns that call's
 * result unchanged, or null when the call fails.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class CheckIsContainedByProd extends Strategy 
{ TermReference parent;

  TermReference firstArg;

  TermReference secondArg;

  TermReference thirdArg;

  TermReference fourthArg;

  TermReference boundTerm;

  CheckIsContainedByProd ()
  {
  }

  /**
   * Each reference field is read through .value without a null check, so all six must be assigned
   * before this runs.
   */
  @Override
  public IStrategoTerm invoke (Context context, IStrategoTerm t)
  { IStrategoTerm result1 = eval_is_contained_by_prod_100010_0_5.instance.invoke(context, t, parent.value, firstArg.value, secondArg.value, thirdArg.value, fourthArg.value);
    if (result1 == null)
      { // the bound term is only inspected; the check still fails
        if (boundTerm.value != null)
          { IStrategoTerm bound = boundTerm.value; }
        return null; }
    else return result1;
  }
}
