/*
 * Recognises the evaluation-failure term so callers can turn it into plain failure: it returns the
 * term unchanged on a match and null otherwise.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * Matches the evaluation failure marker, by its constructor only.
 */
public class $E$V$A$L__$F$A$I$L$E$D_0_0 extends Strategy
{
  public static $E$V$A$L__$F$A$I$L$E$D_0_0 instance = new $E$V$A$L__$F$A$I$L$E$D_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("EVAL_FAILED_0_0");
    // Constructors are compared by reference, so arguments and annotations play no part; a string,
    // list or tuple never matches.
    if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term).getConstructor() == ((IStrategoAppl) make_permissive.constEVAL_FAILED0).getConstructor())
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
