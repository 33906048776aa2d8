package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * Makes a computed term a tree node unless it already is one. The failure marker stays as it is;
 * subterms that already are nodes keep their ids and parents.
 */
public class aster_init_node_ensure_0_2 extends Strategy
{
  public static aster_init_node_ensure_0_2 instance = new aster_init_node_ensure_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parents, IStrategoTerm cache)
  {
    context.push("aster_init_node_ensure_0_2");
    IStrategoTerm result = term;
    if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, term) == null && aster_initialize_node_0_2.nodeId(term) == null)
      result = aster_initialize_node_0_2.initialize(context, term, parents, true);
    context.popOnSuccess();
    return result;
  }
}
