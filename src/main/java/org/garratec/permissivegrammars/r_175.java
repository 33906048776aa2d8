/*
 * Strategy whose invoke finds a parent term, builds an attribute term and passes both, with two
 * helper strategies, to eval_assert_input_decorator0_3_6. The TermReference fields are shared
 * cells. If j_175 or l_175 is still empty, invoke binds it; otherwise the new term is compared
 * with the one already held. d_175 must hold a term before a matching term arrives. A non-null
 * result is returned only when $E$V$A$L__$F$A$I$L$E$D_0_0 fails on it.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

final class r_175 extends Strategy {
	TermReference i_175;
	TermReference h_175;
	TermReference j_175;
	TermReference d_175;
	TermReference l_175;
	TermReference e_175;
	TermReference f_175;
	TermReference g_175;
	Strategy o_175;
	Strategy q_175;
	Strategy p_175;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		ITermFactory termFactory = context.getFactory();
		IStrategoTerm parent;
		// Use the bound parent only when the current term is the bound node
		matchParent : {
			// On the first call the term is bound into j_175. On later calls, a term that is
			// neither the same object nor a match does not fail: it takes constUnknownParent0 as
			// its parent.
			if (j_175.value == null) {
				j_175.value = term;
			} else if (j_175.value != term && !j_175.value.match(term)) {
				parent = make_permissive.constUnknownParent0;
				break matchParent;
			}
			// On the bound-or-matching path an empty d_175 makes the whole strategy fail, rather
			// than using the unknown-parent fallback.
			if (d_175.value == null) {
				return null;
			}
			parent = d_175.value;
		}
		IStrategoTerm attributeName = make_permissive.const26;
		// Bind-or-compare on l_175: if it already holds a term that does not match const26, invoke
		// fails.
		if (l_175.value == null) {
			l_175.value = attributeName;
		} else if (l_175.value != attributeName && !l_175.value.match(attributeName)) {
			return null;
		}
		IStrategoAppl attribute = termFactory.makeAppl(make_permissive._consAttribute_3, new IStrategoTerm[]{ make_permissive.const27, make_permissive.constCons13, termFactory.makeListCons(attributeName, (IStrategoList) make_permissive.constNil0)});
		lifted77 lifted333 = new lifted77();
		lifted333.p_175 = p_175;
		lifted333.j_175 = j_175;
		lifted333.d_175 = d_175;
		lifted333.e_175 = e_175;
		lifted333.f_175 = f_175;
		lifted333.g_175 = g_175;
		// Both helpers receive the same TermReference objects as this strategy, so any binding one
		// of them makes is visible to the others.
		AssertOutputStrategy lifted334 = new AssertOutputStrategy();
		lifted334.assertStrategy = o_175;
		lifted334.innerStrategy = q_175;
		lifted334.outerRef = i_175;
		lifted334.subjectRef = j_175;
		lifted334.parentRef = d_175;
		lifted334.arg1Ref = e_175;
		lifted334.arg2Ref = f_175;
		lifted334.arg3Ref = g_175;
		lifted334.arg4Ref = h_175;
		lifted334.arg5Ref = l_175;
		// The values of e_175, f_175 and g_175 are read once, here, so later rebinding does not
		// change these arguments.
		IStrategoTerm result = eval_assert_input_decorator0_3_6.instance.invokeDynamic(context, term, new Strategy[]{ this, lifted334, lifted333}, new IStrategoTerm[]{ parent, e_175.value, f_175.value, g_175.value, attribute, make_permissive.const28});
		if (result != null) {
			// Success requires $E$V$A$L__$F$A$I$L$E$D_0_0 to return null on the result. If it
			// returns a term, invoke fails.
			if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, result) == null) {
				return result;
			}
		}
		return null;
	}
}
