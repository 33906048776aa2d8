/*
 * Gathers start symbols by applying three evaluations to the current term, in order kernel,
 * lexical and context-free, each with the same parent and three argument values. Each result is
 * prepended to a list that begins as make_permissive.constNil0. A result is kept only when it is
 * non-null and $E$V$A$L__$F$A$I$L$E$D_0_0 fails on it. The strategy fails if the finished list is
 * empty and otherwise returns it.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.Term;
import org.garratec.lang.TermReference;

final class CollectStartSymbols extends Strategy 
{ TermReference parent;

  TermReference firstArg;

  TermReference secondArg;

  TermReference thirdArg;

  TermReference boundTerm;

  CollectStartSymbols ()
  {
  }

  @Override
  public IStrategoTerm invoke (Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    // Results are consed on the front, so the last one kept comes first. If only the kernel and
    // context-free calls succeed, the list is the context-free result, then the kernel result,
    // then constNil0's elements.
    IStrategoTerm symbols = make_permissive.constNil0;
    IStrategoTerm found = eval_all_start_symbols_kernel_start_symbols_100010_0_4.instance.invoke(context, term, parent.value, firstArg.value, secondArg.value, thirdArg.value);
    if (found != null && $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, found) == null)
      { IStrategoList tail = Term.checkListTail(symbols);
        if (tail != null) symbols = factory.makeListCons(found, tail); }
    found = eval_all_start_symbols_lexical_start_symbols_100010_0_4.instance.invoke(context, term, parent.value, firstArg.value, secondArg.value, thirdArg.value);
    if (found != null && $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, found) == null)
      { IStrategoList tail = Term.checkListTail(symbols);
        if (tail != null) symbols = factory.makeListCons(found, tail); }
    found = eval_all_start_symbols_context_free_start_symbols_100010_0_4.instance.invoke(context, term, parent.value, firstArg.value, secondArg.value, thirdArg.value);
    if (found != null && $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, found) == null)
      { IStrategoList tail = Term.checkListTail(symbols);
        if (tail != null) symbols = factory.makeListCons(found, tail); }
    IStrategoTerm result = symbols;
    // An empty collected list counts as failure, so a caller never receives an empty list from
    // here.
    if (result.getTermType() == IStrategoTerm.LIST && ((IStrategoList) result).isEmpty())
      { // the bound term is only inspected; the strategy still fails
        if (boundTerm.value != null)
          { IStrategoTerm bound = boundTerm.value; }
        return null; }
    else
      return result;
  }
}
