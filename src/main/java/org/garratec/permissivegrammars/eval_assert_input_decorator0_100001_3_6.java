/*
 * Checks the input with strategy3 and then evaluates it with strategy2, reporting a failed
 * evaluation as the constEVAL_FAILED0 marker. When the check fails, it logs a critical message
 * built from param6 and the attribute name in param5, together with the input's path from
 * eval_path_0_4. It then prints a stack trace and calls exit_0_0. Any failed step inside the
 * labelled assertion block breaks out to the marker return at the end. invokeDynamic unpacks array
 * arguments into the fixed-arity invoke.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.stratego_lib.exit_0_0;
import org.garratec.stratego_lib.log_0_3;
import org.garratec.stratego_lib.print_stacktrace_0_0;

public class eval_assert_input_decorator0_100001_3_6 extends Strategy 
{ 
  public static eval_assert_input_decorator0_100001_3_6 instance = new eval_assert_input_decorator0_100001_3_6();


  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy1, Strategy strategy2, Strategy strategy3, IStrategoTerm param1, IStrategoTerm param2, IStrategoTerm param3, IStrategoTerm param4, IStrategoTerm param5, IStrategoTerm param6)
  {
    ITermFactory factory = context.getFactory();
    
    context.push("eval_assert_input_decorator0_100001_3_6");
    IStrategoTerm evaluated = null;
    IStrategoTerm expected = null;
    IStrategoTerm original = null;
    original = term;
    IStrategoTerm input = null;
    input = term;
    IStrategoTerm value = null;
    value = param6;
    
    // expected starts as null, so this binds it to param6; the other branches compare an already
    // bound value with param6, and first retry the comparison with annotations ignored.
    if(expected == null)
    {
      expected = value;
    }
    else if(expected != value && !expected.match(value))
    {
      if(eq_ignore_annos_0_1.instance.invoke(context, value, expected) != null)
      {
        // equal when annotations are ignored, so go on
      }
      else if(null == expected)
      {
        
        context.popOnFailure();
        return null;
      }
      else
      {
        
        IStrategoTerm result = make_permissive.constEVAL_FAILED0;
        context.popOnSuccess();
        return result;
      }
    }
    
    assertion:
    {
      IStrategoTerm checked = null;
      
      if(strategy3.invoke(context, input) == null)
      {
        // The input assertion failed: log a critical error with the path of the input and exit
        IStrategoTerm failing = null;
        failing = input;
        
        IStrategoTerm attribute = param5;
        // param5 must be an Attribute application with three subterms; its first subterm is the
        // attribute name used in the message.
        if (!(attribute.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)attribute).getConstructor() == make_permissive._consAttribute_3)) break assertion;
        IStrategoTerm attributeName = ((IStrategoAppl)attribute).getSubterm(0);
        
        if(expected == null)
        {
          break assertion;
        }
        
        // The message list is [param6, const18, attribute name] followed by the elements of
        // constCons9.
        IStrategoList message =  factory.makeListCons(expected,  factory.makeListCons(make_permissive.const18,  factory.makeListCons(attributeName, (IStrategoList) make_permissive.constCons9)));
        
        IStrategoTerm parent = null;
        // failing comes from input, and input and original were both set from the same term, so
        // this test succeeds and param1 is used as the parent.
        if(failing == original || original.match(failing))
        {
          parent = param1;
        }
        else
        {
          parent = make_permissive.constUnknownParent0;
        }
        
        IStrategoTerm path = eval_path_0_4.instance.invoke(context, failing, parent, param2, param3, param4);
        if(path == null)
        {
          break assertion;
        }
        // A path that is itself the failure marker is not logged.
        if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, path) != null) break assertion;
        
        IStrategoTerm logged = log_0_3.instance.invoke(context, failing, make_permissive.constCritical0, message, path);
        if(logged == null || print_stacktrace_0_0.instance.invoke(context, logged) == null)
        {
          break assertion;
        }
        
        // After logging, exit_0_0 is called with const19. A null from it breaks to the marker
        // return; otherwise its result is used as the checked term.
        checked = exit_0_0.instance.invoke(context, make_permissive.const19);
        if(checked == null)
        {
          break assertion;
        }
      }
      else
      {
        checked = input;
      }
      
      IStrategoTerm output = null;
      // A checked term that differs from the original is evaluated by strategy2 directly.
      // Otherwise an evaluated term that was already bound would be reused; evaluated is still
      // null here, so strategy2 runs on checked in that case as well.
      if(checked != original && !original.match(checked))
      {
        output = strategy2.invoke(context, checked);
        if(output == null)
        {
          break assertion;
        }
      }
      else
      {
        if(evaluated == null)
        {
          output = strategy2.invoke(context, checked);
          if(output == null || evaluated != null && evaluated != output && !evaluated.match(output))
          {
            break assertion;
          }
        }
        else
        {
          output = evaluated;
        }
      }
      
      // Only a result that is not the failure marker is returned here; the marker falls through to
      // the end.
      if($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, output) == null)
      {
        context.popOnSuccess();
        return output;
      }
    }
    
    IStrategoTerm result = make_permissive.constEVAL_FAILED0;
    context.popOnSuccess();
    return result;
  }

  @Override
  public IStrategoTerm invokeDynamic(Context context, IStrategoTerm term, Strategy[] svars, IStrategoTerm[] tvars)
  {
    // Requires exactly three strategy arguments and six term arguments, which are passed on in
    // array order.
    if(svars == null || tvars == null || svars.length != 3 || tvars.length != 6){
      throw new IllegalArgumentException("Illegal arguments for " +getName());
    }
    return invoke(context, term, svars[0], svars[1], svars[2], tvars[0], tvars[1], tvars[2], tvars[3], tvars[4], tvars[5]);
  }
}
