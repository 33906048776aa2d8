/*
 * Matches a prod application whose first subterm is a non-empty list beginning with a lit
 * application, then compares through eval_eq_0_5. In that call the term in literalRef is the
 * current term and the matched head is the last argument. The parent is resolved against
 * literalCacheRef rather than the current term, so the binding tracks the literal. Any shape
 * mismatch, an unbound literalRef, an unbound parent or a rejected result makes it return null.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class lifted9 extends Strategy
{ 
  TermReference literalRef;

  TermReference literalCacheRef;

  TermReference parentRef;

  TermReference argRef1;

  TermReference argRef2;

  TermReference argRef3;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // Checking the term type before the cast keeps the cast from failing on non-application terms.
    if (current.getTermType() != IStrategoTerm.APPL || make_permissive._consprod_3 != ((IStrategoAppl)current).getConstructor())
    {
      return null;
    }
    IStrategoTerm symbols = current.getSubterm(0);
    // An empty list has no head to inspect, so it fails here rather than on head().
    if (symbols.getTermType() != IStrategoTerm.LIST || ((IStrategoList)symbols).isEmpty())
    {
      return null;
    }
    IStrategoTerm head = ((IStrategoList)symbols).head();
    // The literal must already be bound by some other strategy sharing literalRef; this strategy
    // never binds it.
    if (head.getTermType() != IStrategoTerm.APPL || make_permissive._conslit_1 != ((IStrategoAppl)head).getConstructor() || literalRef.value == null)
    {
      return null;
    }
    IStrategoTerm literal = literalRef.value;
    IStrategoTerm parentTerm = null;
    boolean literalMatches = true;
    // bind the literal on first use; a different literal uses the unknown-parent constant
    if (literalCacheRef.value == null)
    {
      literalCacheRef.value = literal;
    }
    else if (literalCacheRef.value != literal && !literalCacheRef.value.match(literal))
    {
      literalMatches = false;
      parentTerm = make_permissive.constUnknownParent0;
    }
    if (literalMatches)
    {
      if (parentRef.value == null)
      {
        return null;
      }
      parentTerm = parentRef.value;
    }
    // The prod term itself is not passed, only its first symbol, so the rest of the production
    // plays no part in the comparison.
    IStrategoTerm result = eval_eq_0_5.instance.invoke(context, literal, parentTerm, argRef1.value, argRef2.value, argRef3.value, head);
    if (result == null)
    {
      return null;
    }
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
