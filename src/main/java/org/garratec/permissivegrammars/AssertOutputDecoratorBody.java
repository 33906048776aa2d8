/*
 * Evaluates an assert-output decorator for the input term through
 * eval_assert_output_decorator0_3_6.invokeDynamic, with strategies and terms passed as arrays. It
 * first binds or matches the shared inputRef and picks a parent. It then builds two helper
 * strategies, lifted81 and lifted82, which share this body's references. Nothing is cached here,
 * and the body fails when the evaluation fails or when $E$V$A$L__$F$A$I$L$E$D_0_0 succeeds on its
 * result.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class AssertOutputDecoratorBody extends Strategy
{
  TermReference resultRef;
  TermReference inputRef;
  TermReference parentRef;
  TermReference argRef1;
  TermReference argRef2;
  TermReference argRef3;
  TermReference argRef4;
  Strategy innerStrategy;
  Strategy loopStrategy;
  
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = null;
    // Bind or match the input; for another input the parent is unknown
    boolean matched = true;
    if (this.inputRef.value == null)
    {
      this.inputRef.value = term;
    }
    else if (this.inputRef.value != term && !this.inputRef.value.match(term))
    {
      matched = false;
    }
    IStrategoTerm parent;
    if (matched)
    {
      if (this.parentRef.value == null)
      {
        return null;
      }
      parent = this.parentRef.value;
    }
    else 
    {
      parent = make_permissive.constUnknownParent0;
    }

    // lifted81 gets innerStrategy and the input and result cells. lifted82 gets loopStrategy, the
    // input and parent cells and argRef1 to argRef3, but not argRef4.
    lifted81 inner = new lifted81();
    inner.innerStrategy = this.innerStrategy;
    inner.inputRef = this.inputRef;
    inner.resultRef = this.resultRef;
    lifted82 loop = new lifted82();
    loop.loopStrategy = this.loopStrategy;
    loop.inputRef = this.inputRef;
    loop.parentRef = this.parentRef;
    loop.argRef1 = this.argRef1;
    loop.argRef2 = this.argRef2;
    loop.argRef3 = this.argRef3;
    // Order matters in both arrays: the strategies are this, inner, loop; the terms are the
    // parent, argRef1 to argRef4 values and constAssertOutputAttribute.
    IStrategoTerm value = eval_assert_output_decorator0_3_6.instance.invokeDynamic(context, term, new Strategy[] {this, inner, loop}, new IStrategoTerm[] {parent, this.argRef1.value, this.argRef2.value, this.argRef3.value, this.argRef4.value, make_permissive.constAssertOutputAttribute});
    if (value == null)
    {
      return null;
    }
    result = value;
    if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, result) != null)
    {
      return null;
    }

    return result;
  }
}
