/*
 * Reduces a term by applying firstStrategy to it, crushing its children with crush_3_0, and
 * joining the pair (first, crushed) with combineStrategy. If any of those three steps fails, the
 * result is the crushed children alone, so the body fails only when that second crush fails. For
 * example, a term on which firstStrategy fails yields just the crush of its children.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.IStrategoTuple;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.stratego_lib.crush_3_0;

final class CombinedCrushBody extends Strategy
{
  Strategy firstStrategy;
  Strategy combineStrategy;
  
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm result = null;
    IStrategoTerm first = this.firstStrategy.invoke(context, term);
    if (first == null)
      ;
    else 
    {
      // Passing this body as the per-child strategy makes the reduction repeat at every level of
      // the term. combineStrategy also serves as the crush's combining step.
      IStrategoTerm crushed = crush_3_0.instance.invoke(context, term, CombinedCrushNil.instance, this.combineStrategy, this);
      if (crushed == null)
        ;
      else 
      {
        IStrategoTuple pair = factory.makeTuple(new IStrategoTerm[] { first, crushed });
        IStrategoTerm combined = this.combineStrategy.invoke(context, pair);
        if (combined == null)
          ;
        else 
        {
          result = combined;
          return result;
        }

      }

    }

    // Otherwise crush the children alone
    IStrategoTerm crushedOnly = crush_3_0.instance.invoke(context, term, CombinedCrushNil.instance, this.combineStrategy, this);
    if (crushedOnly == null)
    {
      return null;
    }
    else 
    {
      result = crushedOnly;
    }

    return result;
  }
}
