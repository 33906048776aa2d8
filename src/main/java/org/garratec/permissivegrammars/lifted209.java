/*
 * Copies its captured strategies and references into a fresh LiftedAtRootDecorator and runs it on
 * the term. r_256 becomes the inner strategy and p_256 the other one; the same reference objects
 * are handed over, so the decorator reads their current values.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class lifted209 extends Strategy
{
  TermReference h_256;
  TermReference i_256;
  TermReference j_256;
  TermReference k_256;
  TermReference l_256;
  TermReference m_256;
  Strategy p_256;
  Strategy r_256;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    LiftedAtRootDecorator atRoot = new LiftedAtRootDecorator();
    atRoot.innerStrategy = r_256;
    atRoot.otherStrategy = p_256;
    atRoot.firstArg = h_256;
    atRoot.secondArg = i_256;
    atRoot.thirdArg = j_256;
    atRoot.fourthArg = k_256;
    atRoot.sourceRef = l_256;
    atRoot.resultRef = m_256;
    return atRoot.invoke(context, term);
  }
}
