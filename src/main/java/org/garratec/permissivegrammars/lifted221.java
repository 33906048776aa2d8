package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * The eval layer of is-reject-prod: the production rule, with the parent only for the bound
 * subject.
 */
final class lifted221 extends Strategy
{
  TermReference inputRef;
  TermReference parentRef;
  TermReference argRef1;
  TermReference attrKeyRef;
  TermReference argRef2;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm parent = inputRef.value == current ? parentRef.value : make_permissive.constUnknownParent0;
    return eval_is_reject_prod_prod_100020_0_4.instance.invoke(context, current, parent, argRef1.value, attrKeyRef.value, argRef2.value);
  }
}
