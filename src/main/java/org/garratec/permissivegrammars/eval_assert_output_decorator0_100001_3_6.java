/*
 * Runs an assertion around attribute evaluation: the eval strategy computes a value for the
 * current term, and the check strategy decides whether that value is accepted. An accepted value
 * is returned unchanged. A rejected value leads to a critical log entry built from the message,
 * the attribute's name and the term's path, and then report_failure_0_0 runs on the stack frame
 * names and its result is returned. Failures in evaluation, path lookup, logging or reporting
 * yield make_permissive.constEVAL_FAILED0 instead of null.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.Term;
import org.garratec.stratego_lib.log_0_3;
import org.garratec.stratego_lib.report_failure_0_0;

/**
 * Evaluates the term; when the check fails on the result, logs a critical
 * message naming the attribute and its path, and reports the failure.
 */
public class eval_assert_output_decorator0_100001_3_6 extends Strategy 
{ 
  /**
   * Shared singleton through which other strategies call this one, as
   * eval_assert_output_decorator0_3_6 does.
   */
  public static eval_assert_output_decorator0_100001_3_6 instance = new eval_assert_output_decorator0_100001_3_6();

  /**
   * A null return signals strategy failure to the caller, and the frame pushed here must be popped
   * exactly once on every return path.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy outer, Strategy eval, Strategy check, IStrategoTerm parent, IStrategoTerm arg1, IStrategoTerm arg2, IStrategoTerm arg3, IStrategoTerm attribute, IStrategoTerm message) { 
    ITermFactory factory = context.getFactory();
    context.push("eval_assert_output_decorator0_100001_3_6");
    
    IStrategoTerm boundResult = null;
    IStrategoTerm boundMessage = null;
    IStrategoTerm resultTerm = null;
    
    IStrategoTerm input = term;
    // The message argument is bound here, and the logging steps later refuse to build an entry
    // unless boundMessage is non-null.
    if(boundMessage == null)
      boundMessage = message;
    else
    {
      if(boundMessage != message && !boundMessage.match(message))
      {
        if(eq_ignore_annos_0_1.instance.invoke(context, message, boundMessage) == null)
        {
          if(boundMessage == null)
          {
            context.popOnFailure();
            return null;
          }
          resultTerm = make_permissive.constEVAL_FAILED0;
          context.popOnSuccess();
          return resultTerm;
        }
      }
    }
    IStrategoTerm evaluated = null;
    // Two labelled blocks split success from failure: breaking out of evaluate continues with the
    // value, while breaking out of evaluateFail falls through to the constEVAL_FAILED0 return just
    // below. For example, a null from eval takes the second exit.
    evaluate:
    {
      evaluateFail:
      {
        if(input == term || term.match(input))
        {
          if(boundResult == null)
          {
            evaluated = eval.invoke(context, input);
            if(evaluated == null)
            {
              break evaluateFail;
            }
            if(!(boundResult == null || boundResult == evaluated || boundResult.match(evaluated)))
            {
              break evaluateFail;
            }
          }
          else
          {
            evaluated = boundResult;
          }
        }
        else
        {
          evaluated = eval.invoke(context, input);
          if(evaluated == null)
          {
            break evaluateFail;
          }
        }
        break evaluate;
      }
      resultTerm = make_permissive.constEVAL_FAILED0;
      context.popOnSuccess();
      return resultTerm;
    }
    fail:
    {
      // An evaluated value that $E$V$A$L__$F$A$I$L$E$D_0_0 accepts is passed on as
      // constEVAL_FAILED0 without running the check or logging anything.
      if($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, evaluated) != null)
      {
        break fail;
      }
      // Only a rejected value goes on to the reporting steps.
      if(check.invoke(context, evaluated) != null)
      {
        context.popOnSuccess();
        return evaluated;
      }
      // The frame names collected here are what report_failure_0_0 receives at the end, and if the
      // primitive fails nothing is logged.
      IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", evaluated, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(frames == null)
      {
        break fail;
      }
      IStrategoTerm level = make_permissive.constCritical0;
      // The attribute must be an application of make_permissive._consAttribute_3. Any other shape
      // skips logging and yields constEVAL_FAILED0, and the first subterm supplies the name shown
      // in the log.
      if(!(attribute.getTermType() == IStrategoTerm.APPL && make_permissive._consAttribute_3 == ((IStrategoAppl)attribute).getConstructor()))
      {
        break fail;
      }
      IStrategoTerm attributeName = attribute.getSubterm(0);
      IStrategoTerm pathParent;
      // The parent argument reaches eval_path_0_4 only when the input still matches the original
      // term, and otherwise constUnknownParent0 is passed instead.
      if(input == term || term.match(input))
      {
        pathParent = parent;
      }
      else
      {
        pathParent = make_permissive.constUnknownParent0;
      }
      IStrategoTerm path = eval_path_0_4.instance.invoke(context, input, pathParent, arg1, arg2, arg3);
      if(path == null)
      {
        break fail;
      }
      if($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, path) != null)
      {
        break fail;
      }
      if(boundMessage == null)
      {
        break fail;
      }
      // The log message list holds, in order, the bound message, const18, the attribute name,
      // const21 and the path, with constCons10 as the tail.
      IStrategoList logMessage = factory.makeListCons(boundMessage, factory.makeListCons(make_permissive.const18, factory.makeListCons(attributeName, factory.makeListCons(make_permissive.const21, factory.makeListCons(path, (IStrategoList)make_permissive.constCons10)))));
      IStrategoTerm uninitParent;
      // This uses the same parent choice as for the path, but tests the evaluated value rather
      // than the input.
      if(evaluated == term || term.match(evaluated))
      {
        uninitParent = parent;
      }
      else
      {
        uninitParent = make_permissive.constUnknownParent0;
      }
      IStrategoTerm uninit = eval_uninit_0_4.instance.invoke(context, evaluated, uninitParent, arg1, arg2, arg3);
      if(uninit == null)
      {
        break fail;
      }
      if($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, uninit) != null)
      {
        break fail;
      }
      // Logging uses level constCritical0 with evaluated as the current term, and it passes the
      // uninit result as the last argument.
      if(log_0_3.instance.invoke(context, evaluated, level, logMessage, uninit) == null)
      {
        break fail;
      }
      // For a rejected value the reporting result, not the evaluated value, is what the caller
      // gets.
      resultTerm = report_failure_0_0.instance.invoke(context, frames);
      if(resultTerm == null)
      {
        break fail;
      }
      context.popOnSuccess();
      return resultTerm;
    }
    resultTerm = make_permissive.constEVAL_FAILED0;
    context.popOnSuccess();
    return resultTerm;
  }
  
  @Override
  public IStrategoTerm invokeDynamic(Context context, IStrategoTerm current, Strategy[] svars, IStrategoTerm[] tvars)
  { 
    // Dynamic calls must supply exactly three strategies (outer, eval, check) and six terms
    // (parent, three arguments, attribute, message) in that order. Any other shape throws
    // IllegalArgumentException.
    if(svars != null && tvars != null && svars.length == 3 && tvars.length == 6)
    {
      return invoke(context, current, svars[0], svars[1], svars[2], tvars[0], tvars[1], tvars[2], tvars[3], tvars[4], tvars[5]);
    }
    else
    {
      throw new IllegalArgumentException("Illegal arguments for " + this.getName());
    }
  }
}
