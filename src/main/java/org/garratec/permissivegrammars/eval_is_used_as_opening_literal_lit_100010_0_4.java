/*
 * Succeeds only on a lit application, returning the input literal itself. It first evaluates
 * eval_root_0_4 on the literal with a chosen parent. It then runs oncetd_1_0 over that root result
 * with a lifted9 strategy carrying the shared bindings. The root result must be non-null and must
 * make $E$V$A$L__$F$A$I$L$E$D_0_0 return null before the traversal starts. Any other shape, a
 * missing parent or a failed traversal ends in popOnFailure and null. The bindings are
 * TermReference objects shared with lifted9, so its bindings and this method's see the same
 * values.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;
import org.garratec.stratego_lib.oncetd_1_0;

public class eval_is_used_as_opening_literal_lit_100010_0_4 extends Strategy 
{ 
  public static eval_is_used_as_opening_literal_lit_100010_0_4 instance = new eval_is_used_as_opening_literal_lit_100010_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode)
  {
    TermReference parentRef = new TermReference(parent);
    TermReference parentsRef = new TermReference(parents);
    TermReference cacheRef = new TermReference(cache);
    TermReference modeRef = new TermReference(mode);
    context.push("eval_is_used_as_opening_literal_lit_100010_0_4");
    // chars_41 and m_41 are fresh on each call, so the first binding test for each always binds
    // rather than compares.
    TermReference chars_41 = new TermReference();
    TermReference m_41 = new TermReference();
    if (m_41.value == null)
    {
      m_41.value = original;
    }
    else if (!(m_41.value == original || m_41.value.match(original)))
    {
      context.popOnFailure();
      return null;
    }
    // The term-type check guards the cast to IStrategoAppl, and only the _conslit_1 constructor
    // proceeds.
    if (original.getTermType() == IStrategoTerm.APPL)
    {
      if (make_permissive._conslit_1 == ((IStrategoAppl) original).getConstructor())
      {
        if (chars_41.value == null)
        {
          // The literal's first child is bound here but is not handed on to lifted9.
          chars_41.value = original.getSubterm(0);
        }
        else if (!(chars_41.value == original.getSubterm(0) || chars_41.value.match(original.getSubterm(0))))
        {
          context.popOnFailure();
          return null;
        }
        if (m_41.value == null)
        {
          m_41.value = original;
        }
        IStrategoTerm try_tmp_6_41;
        if (m_41.value == original || m_41.value.match(original))
        {
          // A missing parent makes the whole strategy fail rather than falling back to
          // constUnknownParent0.
          if (parentRef.value == null)
          {
            context.popOnFailure();
            return null;
          }
          try_tmp_6_41 = parentRef.value;
        }
        else
        {
          // The parent is forwarded only when the bound term matches the input; otherwise
          // constUnknownParent0 is passed.
          try_tmp_6_41 = make_permissive.constUnknownParent0;
        }
        // The root is evaluated from the original literal with the same parents, cache and mode
        // the caller supplied.
        IStrategoTerm try_tmp_9_41 = eval_root_0_4.instance.invoke(context, original, try_tmp_6_41, parentsRef.value, cacheRef.value, modeRef.value);
        if (try_tmp_9_41 != null && $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, try_tmp_9_41) == null)
        {
          lifted9 lifted = new lifted9();
          // literalCacheRef and literalRef are the same m_41 object, so a binding lifted9 makes
          // through either one is visible through the other.
          lifted.literalCacheRef = m_41;
          lifted.literalRef = m_41;
          lifted.parentRef = parentRef;
          lifted.argRef1 = parentsRef;
          lifted.argRef2 = cacheRef;
          lifted.argRef3 = modeRef;
          // the traversal only has to succeed; the literal itself is the result
          if (oncetd_1_0.instance.invoke(context, try_tmp_9_41, lifted) != null)
          {
            context.popOnSuccess();
            return original;
          }
        }
      }
    }
    // Non-literal inputs, a null or rejected root result and a failed traversal all end here.
    context.popOnFailure();
    return null;
  }
}
