/*
 * Strategy that works out a parent term and then delegates to eval_down_decorator0_2_5, passing
 * itself, a lifted209 holding every reference field, and the current values of i_256, j_256 and
 * k_256. The first term seen is bound into m_256. A later term that does not match gets
 * constUnknownParent0 as its parent. The result counts only if $E$V$A$L__$F$A$I$L$E$D_0_0 fails on
 * it.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class r_256 extends Strategy {
	TermReference l_256;
	TermReference m_256;
	TermReference h_256;
	TermReference i_256;
	TermReference j_256;
	TermReference k_256;
	Strategy r_256;
	Strategy p_256;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		IStrategoTerm parent;
		// Use the bound parent only when the current term is the bound node
		matchParent : {
			if (m_256.value == null) {
				m_256.value = term;
			} else if (m_256.value != term && !m_256.value.match(term)) {
				parent = make_permissive.constUnknownParent0;
				break matchParent;
			}
			// The term matches m_256 but h_256 is empty, so the strategy fails instead of falling
			// back.
			if (h_256.value == null) {
				return null;
			}
			parent = h_256.value;
		}
		// lifted209 shares these very TermReference objects, so bindings flow in both directions.
		lifted209 lifted677 = new lifted209();
		lifted677.r_256 = r_256;
		lifted677.p_256 = p_256;
		lifted677.l_256 = l_256;
		lifted677.m_256 = m_256;
		lifted677.h_256 = h_256;
		lifted677.i_256 = i_256;
		lifted677.j_256 = j_256;
		lifted677.k_256 = k_256;
		IStrategoTerm result = eval_down_decorator0_2_5.instance.invoke(context, term, this, lifted677, parent, i_256.value, j_256.value, k_256.value, make_permissive.constAnonymous0);
		if (result != null) {
			// A result that $E$V$A$L__$F$A$I$L$E$D_0_0 accepts makes invoke fail.
			if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, result) == null) {
				return result;
			}
		}
		return null;
	}
}
