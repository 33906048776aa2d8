/*
 * Evaluates the after decorator for the current term through eval_after_decorator0_3_5, after
 * resolving which parent term to use. Two helper strategies are built on every call and share this
 * strategy's five TermReference fields by reference. The call fails (null) when the parent is
 * unbound for a first-bound or matching input, when the evaluator fails, or when
 * $E$V$A$L__$F$A$I$L$E$D_0_0 succeeds on its result.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class DecoratorAfterEval extends Strategy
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
        // This fails only on the path where the input was just bound or matches; a mismatched
        // input has already taken the constant.
        return null;
      }
      parentTerm = parentRef.value;
    }
    // Fresh helper instances are built per call, but they read and write the same references as
    // this strategy.
    lifted162 lifted162 = new lifted162();
    lifted153 lifted153 = new lifted153();
    lifted162.inputRef = inputRef;
    lifted162.parentRef = parentRef;
    lifted162.argRef1 = argRef1;
    lifted162.argRef2 = argRef2;
    lifted162.argRef3 = argRef3;
    lifted153.inputRef = inputRef;
    lifted153.parentRef = parentRef;
    lifted153.argRef1 = argRef1;
    lifted153.argRef2 = argRef2;
    lifted153.argRef3 = argRef3;
    // Argument values are read from the references at this point, after any binding of inputRef
    // above.
    IStrategoTerm result = eval_after_decorator0_3_5.instance.invoke(context, current, this, lifted153, lifted162, parentTerm, argRef1.value, argRef2.value, argRef3.value, make_permissive.constAnonymous0);
    if (result == null || $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, result) != null)
    {
      return null;
    }
    return result;
  }
}
