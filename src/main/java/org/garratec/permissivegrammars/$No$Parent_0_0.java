/*
 * Returns its input when it is a NoParent application and null otherwise, so callers can tell a
 * missing parent from a real one.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * Matches the result get_parent_0_1 gives for the root or an unknown term.
 */
public class $No$Parent_0_0 extends Strategy
{
  public static $No$Parent_0_0 instance = new $No$Parent_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("NoParent_0_0");
    // Constructor identity alone decides, so a NoParent term with any arguments or annotations
    // matches; strings, lists and tuples fail.
    if (term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term).getConstructor() == ((IStrategoAppl) make_permissive.constNoParent0).getConstructor())
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
