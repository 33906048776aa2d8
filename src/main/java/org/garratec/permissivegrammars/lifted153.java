/*
 * Applies its filters in a fixed order and returns null at the first one that rejects:
 * constructor, section, opening-literal use, production, then the two optional switch checks. A
 * null result means the literal contributes nothing. Every attribute lookup uses the
 * unknown-parent marker with the parents table, cache and mode taken from argRef1, argRef2 and
 * argRef3.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * The rule of cf-literal-insertions: [L] for a literal L of a context-free section that is not
 * used as an opening literal and whose production is no reject production. The switches
 * insert-opening-literals, closing-only and nonnestable-only adjust the filter.
 */
final class lifted153 extends Strategy
{
  TermReference inputRef;
  TermReference parentRef;
  TermReference argRef1;
  TermReference argRef2;
  TermReference argRef3;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if (current.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl) current).getConstructor() != make_permissive._conslit_1)
      return null;
    IStrategoTerm unknown = make_permissive.constUnknownParent0;
    IStrategoTerm parents = argRef1.value, cache = argRef2.value, mode = argRef3.value;
    if (eval_in_context_free_section_0_4.instance.invoke(context, current, unknown, parents, cache, mode) == null)
      return null;
    // The opening-literal test is only asked when switch const8 is off; when it is on, opening
    // literals pass.
    if (if_switch_0_1.instance.invoke(context, current, make_permissive.const8) == null
        && eval_is_used_as_opening_literal_0_4.instance.invoke(context, current, unknown, parents, cache, mode) != null)
      return null;
    IStrategoTerm prod = eval_current_prod_0_4.instance.invoke(context, current, unknown, parents, cache, mode);
    if (prod == null || eval_is_reject_prod_0_4.instance.invoke(context, prod, unknown, parents, cache, mode) != null)
      return null;
    if (if_switch_0_1.instance.invoke(context, current, make_permissive.const15) != null)
    {
      IStrategoTerm last = null;
      for (IStrategoList symbols = (IStrategoList) prod.getSubterm(0); !symbols.isEmpty(); symbols = symbols.tail())
        last = symbols.head();
      // Only the last left-hand symbol counts: for prod([lit(a), sort(E), lit(b)], ...) lit(b)
      // passes and lit(a) is dropped, and an empty left-hand side drops every literal.
      if (last == null || !last.match(current))
        return null;
    }
    if (if_switch_0_1.instance.invoke(context, current, make_permissive.const14) != null)
    {
      LiftedIsNonnestableProd nonnestable = new LiftedIsNonnestableProd();
      nonnestable.firstRef = new TermReference(unknown);
      // The nonnestable closure shares this closure's reference objects for parents, cache and
      // mode rather than new ones.
      nonnestable.secondRef = argRef1;
      nonnestable.thirdRef = argRef2;
      nonnestable.fourthRef = argRef3;
      nonnestable.fallbackRef = new TermReference(prod);
      IStrategoTerm checked = nonnestable.invoke(context, prod);
      // A result that $E$V$A$L__$F$A$I$L$E$D_0_0 accepts counts as a failed evaluation and drops
      // the literal.
      if (checked == null || $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, checked) != null)
        return null;
    }
    return context.getFactory().makeList(current);
  }
}
