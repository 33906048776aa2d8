/*
 * Assembles a conc-grammars term from two deduplicated production lists, guarded by two switch
 * tests. The first switch, const13, gates the whole strategy; the second, const64, only decides
 * whether the syntax section gets the concatenated kernel results or stays empty. Both lists go
 * through eval_make_set_0_4 before the term is built.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;
import org.garratec.stratego_lib.concat_0_0;

/**
 * With the insertions switch on: conc-grammars(context-free-syntax(L), syntax(Q)), with L the
 * literal insertions of the definition and Q the quote insertions of its kernel productions
 * (empty with the kernel-insertions switch off), each production once.
 */
public class eval_insert_sections_100000_0_4 extends Strategy
{
  public static eval_insert_sections_100000_0_4 instance = new eval_insert_sections_100000_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode)
  {
    ITermFactory factory = context.getFactory();
    context.push("eval_insert_sections_100000_0_4");
    // With const13 off, the strategy fails before any lookup runs.
    if (if_switch_0_1.instance.invoke(context, term, make_permissive.const13) == null)
    {
      context.popOnFailure();
      return null;
    }
    // The literal insertions come from a CachedBeforeLookup carrying the input term and the
    // evaluation context in references.
    CachedBeforeLookup literals = new CachedBeforeLookup();
    literals.inputTerm = new TermReference(term);
    literals.parentRef = new TermReference(parent);
    literals.parentTable = new TermReference(parents);
    literals.cacheRef = new TermReference(cache);
    literals.rewriteTable = new TermReference(mode);
    IStrategoTerm insertions = literals.invoke(context, term);
    IStrategoTerm quotes = make_permissive.constNil0;
    if (if_switch_0_1.instance.invoke(context, term, make_permissive.const64) != null)
    {
      IStrategoTerm triples = eval_kernel_insert_prods_0_4.instance.invoke(context, term, parent, parents, cache, mode);
      // The kernel result is a list of lists that concat flattens; if it fails, quotes stays the
      // empty list.
      quotes = triples == null ? quotes : concat_0_0.instance.invoke(context, triples);
    }
    IStrategoTerm unknown = make_permissive.constUnknownParent0;
    // A failed literal lookup becomes the empty list before deduplication, and both sets use an
    // unknown parent.
    insertions = eval_make_set_0_4.instance.invoke(context, insertions == null ? make_permissive.constNil0 : insertions, unknown, parents, cache, mode);
    quotes = eval_make_set_0_4.instance.invoke(context, quotes, unknown, parents, cache, mode);
    IStrategoTerm result = factory.makeAppl(make_permissive._consconc_grammars_2,
        factory.makeAppl(make_permissive._conscontext_free_syntax_1, insertions),
        factory.makeAppl(make_permissive._conssyntax_1, quotes));
    context.popOnSuccess();
    return result;
  }
}
