/* Stand-in for the absent org.garratec.stratego_lib library: ArgOption(is-key, s, usage), an option with a value. */
package org.garratec.stratego_lib;

import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public class $Arg$Option_3_0 extends Strategy
{
  public static $Arg$Option_3_0 instance = new $Arg$Option_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy isKey, Strategy s, Strategy usage)
  {
    if (current.getTermType() == IStrategoTerm.APPL)
    {
      register(context, current, usage.invoke(context, current));
      return null;
    }
    if (current.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoList args = (IStrategoList) current;
    if (args.isEmpty() || args.tail().isEmpty() || isKey.invoke(context, args.head()) == null
        || s.invoke(context, args.tail().head()) == null)
      return null;
    return args.tail().tail();
  }

  /** Appends a usage line to the list kept in the configuration table under the registration marker. */
  public static void register(Context context, IStrategoTerm marker, IStrategoTerm line)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm lines = get_config_0_0.instance.invoke(context, marker);
    IStrategoTerm all = conc_0_0.instance.invoke(context, factory.makeTuple(lines == null ? factory.makeList() : lines, factory.makeList(line)));
    set_config_0_0.instance.invoke(context, factory.makeTuple(marker, all));
  }
}
