/*
 * Binds the input term in a fresh reference and runs an AfterDecoratorBody closure over it,
 * returning that closure's result unchanged. param1 becomes the closure's parentRef and param2 to
 * param4 become argRef1 to argRef3, so the closure sees the first parameter as its parent and the
 * rest as plain arguments.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * Passes the input and all four parameters to AfterDecoratorBody through shared references. This strategy fails
 * exactly when that call fails.
 */
public class eval_all_start_symbols_0_4 extends Strategy 
{ 
  public static eval_all_start_symbols_0_4 instance = new eval_all_start_symbols_0_4();


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm param1, IStrategoTerm param2, IStrategoTerm param3, IStrategoTerm param4)
  {
    TermReference param1Ref = new TermReference(param1);
    TermReference param2Ref = new TermReference(param2);
    TermReference param3Ref = new TermReference(param3);
    TermReference param4Ref = new TermReference(param4);
    
    context.push("eval_all_start_symbols_0_4");
   
    TermReference inputRef = new TermReference();
    
    IStrategoTerm output = null;
    
    // This is the same match-or-bind guard used elsewhere: the fresh reference is set to the term,
    // and a value that was already set would have to match it.
    if(inputRef.value == null)
    {
      inputRef.value = term;
    }
    else if(inputRef.value != term && !inputRef.value.match(term))
    {
      
      context.popOnFailure();
      return null;
    }
    
    AfterDecoratorBody startSymbols = new AfterDecoratorBody();
    startSymbols.inputRef = inputRef;
    startSymbols.parentRef = param1Ref;
    startSymbols.argRef1 = param2Ref;
    startSymbols.argRef2 = param3Ref;
    startSymbols.argRef3 = param4Ref;
    // The closure is invoked on the term itself; inputRef holds the same term here.
    IStrategoTerm result = startSymbols.invoke(context, term);
    if(result != null)
    {
      output = result;
      context.popOnSuccess();
      return output;
    }
    else
    {
      
      context.popOnFailure();
      return null;
    }
  }
}
