package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;
import org.garratec.stratego_lib.oncetd_1_0;

/**
 * Succeeds only on an application of make_permissive._conslit_1. On success it returns the input
 * term unchanged; every other path pops as failure and returns null.
 */
public class eval_is_quote_lit_lit_100010_0_4 extends Strategy 
{ 
  public static eval_is_quote_lit_lit_100010_0_4 instance = new eval_is_quote_lit_lit_100010_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode)
  {
    TermReference parentRef = new TermReference(parent);
    TermReference parentsRef = new TermReference(parents);
    TermReference cacheRef = new TermReference(cache);
    TermReference modeRef = new TermReference(mode);
    context.push("eval_is_quote_lit_lit_100010_0_4");
    TermReference chars_28 = new TermReference();
    TermReference m_28 = new TermReference();
    if (m_28.value == null)
    {
      m_28.value = original;
    }
    else if (!(m_28.value == original || m_28.value.match(original)))
    {
      context.popOnFailure();
      return null;
    }
    if (original.getTermType() == IStrategoTerm.APPL)
    {
      // Constructors are compared by reference, so this relies on the shared constructor instance
      // held by make_permissive.
      if (make_permissive._conslit_1 == ((IStrategoAppl) original).getConstructor())
      {
        if (chars_28.value == null)
        {
          // chars_28 holds the first subterm of the literal and is handed to LiftedEqOrPotentialQuote with the
          // other bindings.
          chars_28.value = original.getSubterm(0);
        }
        else if (!(chars_28.value == original.getSubterm(0) || chars_28.value.match(original.getSubterm(0))))
        {
          context.popOnFailure();
          return null;
        }
        if (m_28.value == null)
        {
          m_28.value = original;
        }
        IStrategoTerm tmp_22_28;
        if (m_28.value == original || m_28.value.match(original))
        {
          // A missing parent makes the whole strategy fail rather than falling back to
          // constUnknownParent0.
          if (parentRef.value == null)
          {
            context.popOnFailure();
            return null;
          }
          tmp_22_28 = parentRef.value;
        }
        else
        {
          // The parent is forwarded only when the bound term matches the input; otherwise the
          // constUnknownParent0 marker is passed instead.
          tmp_22_28 = make_permissive.constUnknownParent0;
        }
        IStrategoTerm tmp_27_28 = eval_root_0_4.instance.invoke(context, original, tmp_22_28, parentsRef.value, cacheRef.value, modeRef.value);
        // Evaluation fails in either of two ways: a null result, or a result that
        // $E$V$A$L__$F$A$I$L$E$D_0_0 accepts as the failure marker. Both fall through to failure.
        if (tmp_27_28 != null && $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, tmp_27_28) == null)
        {
          LiftedEqOrPotentialQuote lifted = new LiftedEqOrPotentialQuote();
          lifted.appendRef = chars_28;
          lifted.termRefP = m_28;
          lifted.termRefK = parentRef;
          lifted.termRefL = parentsRef;
          lifted.termRefM = cacheRef;
          lifted.termRefN = modeRef;
          // the traversal only has to succeed; the literal itself is the result
          if (oncetd_1_0.instance.invoke(context, tmp_27_28, lifted) != null)
          {
            context.popOnSuccess();
            return original;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
