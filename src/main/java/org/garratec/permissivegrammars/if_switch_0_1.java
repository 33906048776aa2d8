/*
 * Wraps if_switch_2_0 for a switch given as a term. IfSwitchNameStrategy carries the switch name,
 * and IfSwitchThenStrategy carries a result cell created for this call. The method succeeds only
 * when if_switch_2_0 succeeds and that cell was bound.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

public class if_switch_0_1 extends Strategy 
{ 
  public static if_switch_0_1 instance = new if_switch_0_1();

  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm switchName)
  {
    TermReference switchRef = new TermReference(switchName);
    context.push("if_switch_0_1");
    IStrategoTerm result = null;
    // A new, empty cell on each call keeps a binding from an earlier call from being seen here.
    TermReference resultRef = new TermReference();
    IfSwitchThenStrategy thenStrategy = new IfSwitchThenStrategy();
    thenStrategy.resultRef = resultRef;
    IfSwitchNameStrategy nameStrategy = new IfSwitchNameStrategy();
    nameStrategy.switchRef = switchRef;
    // When the switch is off, if_switch_2_0 returns the term without running thenStrategy. The
    // cell then stays empty, and this method fails even though that call succeeded.
    IStrategoTerm switched = if_switch_2_0.instance.invoke(context, term, nameStrategy, thenStrategy);
    if (switched == null)
      ;
    else 
    {
      // Succeeds only when the then-branch ran and bound the result
      if (resultRef.value != null)
      {
        result = switched;
        context.popOnSuccess();
        return result;
      }

    }

    context.popOnFailure();
    return null;
  }
}
