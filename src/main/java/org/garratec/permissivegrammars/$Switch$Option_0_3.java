/*
 * Dispatches on the shape of the term: an application takes the help path, a non-empty list takes
 * the parsing path, and anything else, including the empty list, fails. Both paths key the config
 * by the long switch built from the name, so the default stored during help and a value set while
 * parsing share one entry.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.stratego_lib.$Arg$Option_3_0;
import org.garratec.stratego_lib.get_config_0_0;
import org.garratec.stratego_lib.set_config_0_0;

/**
 * A switch --NAME / --no-NAME. On the argument list it consumes its switch and sets the config to
 * const91 (on) or const93 (off); on the Help marker it registers its default and usage line and
 * fails.
 */
public class $Switch$Option_0_3 extends Strategy
{
  public static $Switch$Option_0_3 instance = new $Switch$Option_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm defaultValue, IStrategoTerm description)
  {
    context.push("$Switch$Option_0_3");
    ITermFactory factory = context.getFactory();
    // If no long switch can be built from the name, the option fails before either path runs.
    IStrategoTerm longSwitch = construct_long_switch_0_0.instance.invoke(context, name);
    if (longSwitch == null)
    {
      context.popOnFailure();
      return null;
    }
    // The name must be a string term; the same text builds the --no- form and the usage line.
    String bare = ((IStrategoString) name).stringValue();
    if (term.getTermType() == IStrategoTerm.APPL)
    {
      // An existing entry is not overwritten, so a value set before the help pass survives it.
      if (get_config_0_0.instance.invoke(context, longSwitch) == null)
        set_config_0_0.instance.invoke(context, factory.makeTuple(longSwitch, defaultValue));
      // For name verbose, description Be chatty and default off, the line reads "--verbose |
      // --no-verbose   Be chatty (default: off)"; description and default must both be strings.
      $Arg$Option_3_0.register(context, term, factory.makeString("--" + bare + " | --no-" + bare + "   "
          + ((IStrategoString) description).stringValue() + " (default: " + ((IStrategoString) defaultValue).stringValue() + ")"));
      context.popOnFailure();
      return null;
    }
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
    {
      IStrategoTerm head = ((IStrategoList) term).head();
      IStrategoTerm value = null;
      // The long switch is tried first; an argument matching neither form leaves value null and
      // the option fails without consuming anything.
      if (head.match(longSwitch))
        value = make_permissive.const91;
      else if (head.match(factory.makeString("--no-" + bare)))
        value = make_permissive.const93;
      if (value != null)
      {
        set_config_0_0.instance.invoke(context, factory.makeTuple(longSwitch, value));
        context.popOnSuccess();
        // Only the matched head is consumed; the tail goes on to the next option.
        return ((IStrategoList) term).tail();
      }
    }
    context.popOnFailure();
    return null;
  }
}
