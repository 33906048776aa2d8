/*
 * Builds a new LiftedQuoteSection on every call and hands it to eval_down_decorator0_2_5, with
 * itself as the recursive step. The rule shares the subject and argument references with this
 * object, so bindings made on either side stay in step.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * The down layer of in-potential-quote-prod: climbs from the subject to the enclosing production
 * and applies the production rule there through LiftedQuoteSection.
 */
final class PotentialQuoteProdBody extends Strategy
{
  TermReference currentRef;
  TermReference parentRef;
  TermReference evalArg1Ref;
  TermReference evalArg2Ref;
  TermReference evalArg3Ref;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm parent;
    // The first term reaching this layer is bound as the subject.
    if (currentRef.value == null)
      currentRef.value = current;
    // The real parent goes only to the subject object or a term that matches it; all other terms
    // get constUnknownParent0.
    if (currentRef.value == current || currentRef.value.match(current))
      parent = parentRef.value;
    else
      parent = make_permissive.constUnknownParent0;
    LiftedQuoteSection rule = new LiftedQuoteSection();
    // termRefT is reset to constUnknownParent0 on every call, so nothing bound there carries over
    // between calls.
    rule.termRefT = new TermReference(make_permissive.constUnknownParent0);
    // resultRef is the same reference object as currentRef, so the rule reads and writes the
    // subject itself.
    rule.resultRef = currentRef;
    rule.firstArg = evalArg1Ref;
    rule.secondArg = evalArg2Ref;
    rule.thirdArg = evalArg3Ref;
    IStrategoTerm result = eval_down_decorator0_2_5.instance.invoke(context, current, this, rule, parent, evalArg1Ref.value, evalArg2Ref.value, evalArg3Ref.value, make_permissive.constAnonymous0);
    // A failure marker returned by the decorator becomes plain failure.
    if (result == null || $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, result) != null)
      return null;
    return result;
  }
}
