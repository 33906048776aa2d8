/*
 * Evaluates the start-symbol check for the input against the requested symbol.
 * eval_all_start_symbols_0_4 runs on the input first. lifted434 is then applied through
 * eval_one_1_4 to that result, and lifted434 receives every binding including the symbol in x_3.
 * Unlike the sibling evaluators, most failure paths here return constEVAL_FAILED0 with
 * popOnSuccess. Only the returns at the two match guards give null with popOnFailure. The term
 * references are shared with lifted434, so anything it binds through them is visible to this
 * method's references and the reverse.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

public class eval_is_start_symbol_100000_0_5 extends Strategy 
{ 
  public static eval_is_start_symbol_100000_0_5 instance = new eval_is_start_symbol_100000_0_5();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode, IStrategoTerm symbol)
  {
    TermReference parentRef = new TermReference(parent);
    TermReference parentsRef = new TermReference(parents);
    TermReference cacheRef = new TermReference(cache);
    TermReference modeRef = new TermReference(mode);
    context.push("eval_is_start_symbol_100000_0_5");
    // m_3 and x_3 start empty on each call, so the first binding test for each always takes the
    // binding branch.
    TermReference m_3 = new TermReference();
    TermReference x_3 = new TermReference();
    if (m_3.value == null)
    {
      m_3.value = original;
    }
    else if (!(m_3.value == original || m_3.value.match(original)))
    {
      context.popOnFailure();
      return null;
    }
    if (x_3.value == null)
    {
      // x_3 binds the requested symbol. A mismatch, even ignoring annotations via
      // eq_ignore_annos_0_1, yields the failure marker instead of null.
      x_3.value = symbol;
    }
    else if (!(x_3.value == symbol || x_3.value.match(symbol) || eq_ignore_annos_0_1.instance.invoke(context, symbol, x_3.value) != null))
    {
      {
        IStrategoTerm tmp_6_3 = null;
        if (x_3.value == null)
        {
          context.popOnFailure();
          return null;
        }
        tmp_6_3 = make_permissive.constEVAL_FAILED0;
        context.popOnSuccess();
        return tmp_6_3;
      }
    }
    if (m_3.value == null)
    {
      m_3.value = original;
    }
    // The parent for eval_all_start_symbols_0_4 is the caller's parent when m_3 matches the input,
    // else constUnknownParent0.
    IStrategoTerm try_tmp_11_3;
    if (m_3.value == original || m_3.value.match(original))
    {
      // A missing parent yields the failure marker, not null.
      if (parentRef.value == null)
      {
        IStrategoTerm tmp_11_3 = make_permissive.constEVAL_FAILED0;
        context.popOnSuccess();
        return tmp_11_3;
      }
      try_tmp_11_3 = parentRef.value;
    }
    else
    {
      try_tmp_11_3 = make_permissive.constUnknownParent0;
    }
    IStrategoTerm result;
    // eval_all_start_symbols_0_4 receives the parent, parents, cache and mode; the symbol is not
    // passed to it.
    IStrategoTerm tmp_10_3 = eval_all_start_symbols_0_4.instance.invoke(context, original, try_tmp_11_3, parentsRef.value, cacheRef.value, modeRef.value);
    // A null result from eval_all_start_symbols_0_4 is turned into constEVAL_FAILED0 further down
    // rather than being passed on.
    if (tmp_10_3 != null)
    {
      if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, tmp_10_3) == null)
      {
        // m_3 was bound to the input earlier, so this assignment is skipped and the following
        // match compares the start-symbol result against the input.
        if (m_3.value == null)
        {
          m_3.value = tmp_10_3;
        }
        IStrategoTerm try_tmp_14_3;
        // m_3 already holds the input term, so the parent is forwarded only when the start-symbol
        // result matches the input; otherwise constUnknownParent0 is passed.
        if (m_3.value == tmp_10_3 || m_3.value.match(tmp_10_3))
        {
          if (parentRef.value == null)
          {
            IStrategoTerm tmp_12_3 = make_permissive.constEVAL_FAILED0;
            context.popOnSuccess();
            return tmp_12_3;
          }
          try_tmp_14_3 = parentRef.value;
        }
        else
        {
          try_tmp_14_3 = make_permissive.constUnknownParent0;
        }
        // lifted434 receives every binding, including the symbol held in x_3.
        lifted434 lifted = new lifted434();
        lifted.a_345 = m_3;
        lifted.v_344 = parentRef;
        lifted.w_344 = parentsRef;
        lifted.x_344 = cacheRef;
        lifted.y_344 = modeRef;
        lifted.b_345 = x_3;
        // eval_one_1_4 runs over the start-symbol result rather than the original input, with
        // lifted434 as its strategy argument.
        IStrategoTerm tmp_13_3 = eval_one_1_4.instance.invoke(context, tmp_10_3, lifted, try_tmp_14_3, parentsRef.value, cacheRef.value, modeRef.value);
        // The eval_one_1_4 result becomes the answer only if it is non-null and
        // $E$V$A$L__$F$A$I$L$E$D_0_0 returns null for it; otherwise constEVAL_FAILED0 is used.
        if (tmp_13_3 != null && $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, tmp_13_3) == null)
        {
          result = tmp_13_3;
        }
        else
        {
          result = make_permissive.constEVAL_FAILED0;
        }
      }
      else
      {
        result = make_permissive.constEVAL_FAILED0;
      }
    }
    else
    {
      result = make_permissive.constEVAL_FAILED0;
    }
    // Every path that reaches here pops as a success, even when result holds constEVAL_FAILED0.
    context.popOnSuccess();
    return result;
  }
}
