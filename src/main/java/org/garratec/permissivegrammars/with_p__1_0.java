package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.Term;
import org.garratec.lang.TermReference;
import org.garratec.stratego_lib.report_failure_0_0;

/**
 * Applies s; a failure of s is fatal. Also holds the small helpers the generic evaluator classes
 * share.
 */
public class with_p__1_0 extends Strategy
{
  public static with_p__1_0 instance = new with_p__1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    context.push("with_p__1_0");
    IStrategoTerm result = s.invoke(context, term);
    if (result == null)
      report_failure_0_0.instance.invoke(context, context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS));
    return pop(context, result);
  }

  /** Pops the frame pushed last, as a failure when result is null. */
  static IStrategoTerm pop(Context context, IStrategoTerm result)
  {
    if (result == null)
      context.popOnFailure();
    else
      context.popOnSuccess();
    return result;
  }

  /** The exit of a public attribute entry: EVAL_FAILED becomes failure. */
  static IStrategoTerm value(Context context, IStrategoTerm result)
  {
    return pop(context, defined(context, result) ? result : null);
  }

  static boolean defined(Context context, IStrategoTerm value)
  {
    return value != null && $E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, value) == null;
  }

  static boolean is(IStrategoTerm term, IStrategoConstructor constructor)
  {
    return term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term).getConstructor() == constructor;
  }

  /**
   * The parent to pass when evaluating t: the bound parent when t is the bound input (t is bound
   * on first use), UnknownParent for any other term, null (failure) when the parent is unset.
   */
  static IStrategoTerm parent(TermReference input, TermReference parent, IStrategoTerm t)
  {
    if (input.value == null)
      input.value = t;
    else if (input.value != t && !input.value.match(t))
      return make_permissive.constUnknownParent0;
    return parent.value;
  }
}
