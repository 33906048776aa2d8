/*
 * Computes a union of the input with union_1_0, using an EvalUnionEq strategy that shares the
 * input cell and the four argument cells. When union_1_0 fails, it folds the input with foldr_2_0,
 * using EvalUnionFoldrNil and an EvalUnionFoldrCons that shares the same cells. When the fold also
 * fails, the result is make_permissive.constEVAL_FAILED0. The name pushed on the context at entry
 * is popped on each exit path.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;
import org.garratec.stratego_lib.foldr_2_0;
import org.garratec.stratego_lib.union_1_0;

public class eval_union_100000_0_4 extends Strategy 
{ 
  public static eval_union_100000_0_4 instance = new eval_union_100000_0_4();

  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg1, IStrategoTerm arg2, IStrategoTerm arg3, IStrategoTerm arg4)
  {
    TermReference argRef1 = new TermReference(arg1);
    TermReference argRef2 = new TermReference(arg2);
    TermReference argRef3 = new TermReference(arg3);
    TermReference argRef4 = new TermReference(arg4);
    context.push("eval_union_100000_0_4");
    // inputRef starts empty, so the check below binds it to term on every call.
    TermReference inputRef = new TermReference();
    IStrategoTerm result = null;
    if (inputRef.value == null)
    {
      inputRef.value = term;
    }
    else if (inputRef.value != term && !inputRef.value.match(term))
    {
      context.popOnFailure();
      return null;
    }

    EvalUnionEq unionEq = new EvalUnionEq();
    unionEq.inputRef = inputRef;
    unionEq.argRef1 = argRef1;
    unionEq.argRef2 = argRef2;
    unionEq.argRef3 = argRef3;
    unionEq.argRef4 = argRef4;
    IStrategoTerm unionResult = union_1_0.instance.invoke(context, term, unionEq);
    if (unionResult == null)
    {
      // Fall back to folding over the list; an evaluation failure is a result too
      EvalUnionFoldrCons foldrCons = new EvalUnionFoldrCons();
      foldrCons.inputRef = inputRef;
      foldrCons.argRef1 = argRef1;
      foldrCons.argRef2 = argRef2;
      foldrCons.argRef3 = argRef3;
      foldrCons.argRef4 = argRef4;
      IStrategoTerm foldrResult = foldr_2_0.instance.invoke(context, term, EvalUnionFoldrNil.instance, foldrCons);
      if (foldrResult == null)
      {
        result = make_permissive.constEVAL_FAILED0;
      }
      else 
      {
        result = foldrResult;
      }

    }
    else 
    {
      result = unionResult;
    }

    // Every branch above sets result, so the method succeeds whenever the input binds.
    context.popOnSuccess();
    return result;
  }
}
