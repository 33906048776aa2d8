/*
 * Evaluates the Set decorator for the current term through eval_$Set_decorator0_2_5, passing
 * constAttribute1 as its final argument. It resolves the parent in the same way as the sibling
 * strategies, then builds a DecoratorAfterEval that shares all five TermReference fields. That way
 * the input bound here is the one DecoratorAfterEval compares against. A result that
 * $E$V$A$L__$F$A$I$L$E$D_0_0 accepts is turned into failure.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class SetDecoratorEval extends Strategy
{ 
  TermReference inputRef;

  TermReference parentRef;

  TermReference argRef1;

  TermReference argRef2;

  TermReference argRef3;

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
    // Sharing inputRef means a later call of this DecoratorAfterEval with a different term falls
    // back to the unknown-parent constant.
    DecoratorAfterEval lifted154 = new DecoratorAfterEval();
    lifted154.inputRef = inputRef;
    lifted154.parentRef = parentRef;
    lifted154.argRef1 = argRef1;
    lifted154.argRef2 = argRef2;
    lifted154.argRef3 = argRef3;
    // Both this strategy and its after-evaluator are passed, so the evaluator gets both
    // strategies.
    IStrategoTerm result = eval_$Set_decorator0_2_5.instance.invoke(context, current, this, lifted154, parentTerm, argRef1.value, argRef2.value, argRef3.value, make_permissive.constAttribute1);
    if (result == null || $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, result) != null)
    {
      return null;
    }
    return result;
  }
}
