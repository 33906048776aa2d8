/*
 * Returns the attribute cached for the input term under argRef2's value and
 * make_permissive.constAttribute17, and computes and stores it on a miss. On a miss it binds or
 * matches inputRef, picks a parent, then calls eval_$Set_decorator0_3_5 with this body, a new
 * DirectContainedSortsNext and IsSortTerm as its strategy arguments. The next strategy shares
 * every TermReference with this body, so a binding made through one is seen by the other. Cached
 * or new, the value makes the body fail when $E$V$A$L__$F$A$I$L$E$D_0_0 succeeds on it.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class DirectContainedSortsBody extends Strategy
{
  TermReference inputRef;
  TermReference parentRef;
  TermReference argRef1;
  TermReference argRef3;
  TermReference argRef2;
  
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = null;
    IStrategoTerm cached = get_cached_attribute_0_3.instance.invoke(context, term, this.argRef2.value, term, make_permissive.constAttribute17);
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
        // A bound or matched input needs a parent in parentRef; without one the body fails and
        // nothing is cached.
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

      DirectContainedSortsNext next = new DirectContainedSortsNext();
      next.parentRef = this.parentRef;
      next.argRef1 = this.argRef1;
      next.argRef2 = this.argRef2;
      next.argRef3 = this.argRef3;
      next.inputRef = this.inputRef;
      // constAttribute17 serves both as the cache key part and as the last evaluation argument,
      // where the sibling bodies pass constAnonymous0.
      IStrategoTerm value = eval_$Set_decorator0_3_5.instance.invoke(context, term, this, next, IsSortTerm.instance, parent, this.argRef1.value, this.argRef2.value, this.argRef3.value, make_permissive.constAttribute17);
      if (value == null)
      {
        return null;
      }
      IStrategoTerm stored = set_cached_attribute_0_4.instance.invoke(context, value, this.argRef2.value, term, make_permissive.constAttribute17, value);
      if (stored == null)
      {
        return null;
      }
      // The value was already stored, so a later call on the same term hits the cache and fails
      // the same way.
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
