/*
 * Returns the attribute cached for the input term under argRef2's value and
 * make_permissive.constAttribute20, and computes and stores it on a miss. On a miss it binds or
 * matches inputRef, picks a parent, then calls eval_after_decorator0_3_5 with this body, a new
 * AfterDecoratorNext and concat_0_0 as its strategy arguments. The next strategy gets the same
 * TermReference objects, so a binding made through either one is seen by both. Whether the value
 * was cached or is new, the body fails when $E$V$A$L__$F$A$I$L$E$D_0_0 succeeds on it.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;
import org.garratec.stratego_lib.concat_0_0;

final class AfterDecoratorBody extends Strategy
{
  /**
   * parentRef must hold a value whenever the input binds or matches; otherwise the body fails
   * before any evaluation.
   */
  TermReference parentRef;
  TermReference inputRef;
  TermReference argRef2;
  TermReference argRef3;
  TermReference argRef1;
  
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = null;
    IStrategoTerm cached = get_cached_attribute_0_3.instance.invoke(context, term, this.argRef2.value, term, make_permissive.constAttribute20);
    if (cached == null)
    {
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

      AfterDecoratorNext next = new AfterDecoratorNext();
      next.parentRef = this.parentRef;
      next.argRef1 = this.argRef1;
      next.argRef2 = this.argRef2;
      next.argRef3 = this.argRef3;
      next.inputRef = this.inputRef;
      IStrategoTerm value = eval_after_decorator0_3_5.instance.invoke(context, term, this, next, concat_0_0.instance, parent, this.argRef1.value, this.argRef2.value, this.argRef3.value, make_permissive.constAnonymous0);
      if (value == null)
      {
        return null;
      }
      IStrategoTerm stored = set_cached_attribute_0_4.instance.invoke(context, value, this.argRef2.value, term, make_permissive.constAttribute20, value);
      if (stored == null)
      {
        return null;
      }
      // The store has already happened when this fails, so the value stays cached and later calls
      // on the same term fail in the cached branch as well.
      if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, stored) != null)
      {
        return null;
      }
      result = stored;
    }
    else 
    {
      if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, cached) != null)
      {
        return null;
      }
      result = cached;
    }

    return result;
  }
}
