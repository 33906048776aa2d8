/*
 * Builds a set from the current term with eval_make_set_0_4 using the resolved parent and the
 * three argument references, then runs list_loop_1_0 over that set with a lifted83 step. The
 * lifted83 step receives loopStrategy as its typeStrategy and shares all five TermReference
 * fields. The step's own input check therefore compares against the input bound here. Failure of
 * the set construction, the failure check or the loop yields null.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;
import org.garratec.stratego_lib.list_loop_1_0;

final class lifted82 extends Strategy
{ 
  TermReference inputRef;

  TermReference parentRef;

  TermReference argRef1;

  TermReference argRef2;

  TermReference argRef3;

  Strategy loopStrategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm parentTerm = null;
    boolean inputMatches = true;
    // bind the input on first use; a different input uses the unknown-parent constant
    if (inputRef.value == null)
    {
      inputRef.value = current;
    }
    else if (inputRef.value != current && !inputRef.value.match(current))
    {
      inputMatches = false;
      parentTerm = make_permissive.constUnknownParent0;
    }
    if (inputMatches)
    {
      if (parentRef.value == null)
      {
        return null;
      }
      parentTerm = parentRef.value;
    }
    IStrategoTerm set = eval_make_set_0_4.instance.invoke(context, current, parentTerm, argRef1.value, argRef2.value, argRef3.value);
    // The loop is skipped when the set is missing or is accepted by $E$V$A$L__$F$A$I$L$E$D_0_0.
    if (set == null || $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, set) != null)
    {
      return null;
    }
    else
    {
      // The step is built only after the set exists, once per call.
      lifted83 lifted83 = new lifted83();
      lifted83.typeStrategy = loopStrategy;
      lifted83.inputRef = inputRef;
      lifted83.parentRef = parentRef;
      lifted83.argRef1 = argRef1;
      lifted83.argRef2 = argRef2;
      lifted83.argRef3 = argRef3;
      // The loop runs on the set rather than on the original term, so each step's current is
      // whatever list_loop_1_0 supplies.
      IStrategoTerm result = list_loop_1_0.instance.invoke(context, set, lifted83);
      if (result == null)
      {
        return null;
      }
      return result;
    }
  }
}
