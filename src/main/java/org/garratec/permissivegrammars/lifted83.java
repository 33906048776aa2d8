/*
 * Applies eval_has_$Type_1_4 to the current term with typeStrategy, the resolved parent and the
 * three argument values. As a step under list_loop_1_0, its inputRef is shared with the enclosing
 * lifted82. Once that input is bound, a step whose term does not match falls back to the
 * unknown-parent constant. It returns the evaluator's term unless $E$V$A$L__$F$A$I$L$E$D_0_0
 * succeeds on it.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class lifted83 extends Strategy
{ 
  TermReference inputRef;

  TermReference parentRef;

  TermReference argRef1;

  TermReference argRef2;

  TermReference argRef3;

  Strategy typeStrategy;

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
    IStrategoTerm result = eval_has_$Type_1_4.instance.invoke(context, current, typeStrategy, parentTerm, argRef1.value, argRef2.value, argRef3.value);
    if (result == null)
    {
      return null;
    }
    // Success of the failure check means failure here, and the reverse.
    if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, result) == null)
    {
      return result;
    }
    else
    {
      return null;
    }
  }
}
