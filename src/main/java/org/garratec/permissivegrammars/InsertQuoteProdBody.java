package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

/**
 * Binds the start symbol of the insertions for a quote production: the sort INSERTSTART followed
 * by the character codes of its quote literal, joined by "-" (a ' literal gives INSERTSTART39).
 */
final class InsertQuoteProdBody extends Strategy
{
  TermReference symbolRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm quote = current.getSubterm(0).getSubterm(0);
    if (quote.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl) quote).getConstructor() != make_permissive._conslit_1)
      return null;
    String text = ((IStrategoString) quote.getSubterm(0)).stringValue();
    StringBuilder name = new StringBuilder("INSERTSTART");
    for (int i = 1; i < text.length() - 1; i++)
    {
      char c = text.charAt(i);
      if (c == '\\')
        c = "ntr".indexOf(text.charAt(++i)) >= 0 ? "\n\t\r".charAt("ntr".indexOf(text.charAt(i))) : text.charAt(i);
      name.append(name.length() > 11 ? "-" : "").append((int) c);
    }
    symbolRef.value = factory.makeAppl(make_permissive._conssort_1, factory.makeString(name.toString()));
    return current;
  }
}
