/*
 * Returns the attribute cached for the input term under argRef1's value and
 * make_permissive.constAttribute2, and computes and stores it on a miss. The flow matches its
 * sibling decorator bodies, with two differences: the parent comes from argRef4 and not from a
 * parent reference, and eval_$Test_decorator0_2_5 takes only this body and a new TestDecoratorNext
 * as strategies. The continuation shares all five references. The body fails on a missing parent,
 * a failed evaluation or store, or when $E$V$A$L__$F$A$I$L$E$D_0_0 succeeds on the value.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class TestDecoratorBody extends Strategy
{
  TermReference inputRef;
  TermReference argRef4;
  TermReference argRef2;
  TermReference argRef3;
  TermReference argRef1;
  
  @Override
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = null;
    IStrategoTerm cached = get_cached_attribute_0_3.instance.invoke(context, term, this.argRef1.value, term, make_permissive.constAttribute2);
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
        // Here argRef4 plays the parent's part: it must be bound whenever the input binds or
        // matches.
        if (this.argRef4.value == null)
        {
          return null;
        }
        parent = this.argRef4.value;
      }
      else 
      {
        parent = make_permissive.constUnknownParent0;
      }

      TestDecoratorNext next = new TestDecoratorNext();
      next.argRef4 = this.argRef4;
      next.argRef2 = this.argRef2;
      next.argRef1 = this.argRef1;
      next.argRef3 = this.argRef3;
      next.inputRef = this.inputRef;
      // The terms passed are the parent, then argRef2, argRef1 and argRef3 in that order; argRef1
      // is also the cache key part.
      IStrategoTerm value = eval_$Test_decorator0_2_5.instance.invoke(context, term, this, next, parent, this.argRef2.value, this.argRef1.value, this.argRef3.value, make_permissive.constAnonymous0);
      if (value == null)
      {
        return null;
      }
      IStrategoTerm stored = set_cached_attribute_0_4.instance.invoke(context, value, this.argRef1.value, term, make_permissive.constAttribute2, value);
      if (stored == null)
      {
        return null;
      }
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
