package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * The eval layer of is-used-as-opening-literal: the literal rule, with the parent only for the
 * bound subject.
 */
final class TestDecoratorNext extends Strategy
{
  TermReference inputRef;
  TermReference argRef1;
  TermReference argRef2;
  TermReference argRef3;
  TermReference argRef4;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm parent = inputRef.value == current ? argRef4.value : make_permissive.constUnknownParent0;
    return eval_is_used_as_opening_literal_lit_100010_0_4.instance.invoke(context, current, parent, argRef2.value, argRef1.value, argRef3.value);
  }
}
