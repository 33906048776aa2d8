/*
 * Walks up the parent chain from term, rewriting each ancestor and recording the rewrite in the
 * cache. At each level, term is rewritten through one_consnil_1_0 with a closure over existing and
 * rewriteRule. The method then recurses on term's parent, passing term and its rewrite, caches the
 * returned ancestor and sets it as the parent of the rewrite. A term accepted by $No$Parent_0_0
 * ends the recursion and is returned unchanged. previousTerm receives serialData from
 * persist_anonymous_rewrite_0_4 and is passed unchanged to every level.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.TermReference;

public class persist_anonymous_rewrite_upwards_0_4 extends Strategy
{ 
	 
	public static persist_anonymous_rewrite_upwards_0_4 instance = new persist_anonymous_rewrite_upwards_0_4(); 
 
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm previousTerm, IStrategoTerm rewriteKey, IStrategoTerm existing, IStrategoTerm rewriteRule)
	{
		// Wrapped in references so that the closures below can read them.
		TermReference previousTermRef = new TermReference(previousTerm);
		TermReference existingRef = new TermReference(existing);
		TermReference rewriteRuleRef = new TermReference(rewriteRule);

		context.push("persist_anonymous_rewrite_upwards_0_4");
		
		TermReference shared = new TermReference();
		
		IStrategoTerm output;
		
		// When $No$Parent_0_0 fails on term, term has an ancestor to update. When it succeeds,
		// term is the base case.
		if ($No$Parent_0_0.instance.invoke(context, term) == null)
		{
			lifted151 closure = new lifted151();
			closure.y_207 = existingRef;
			closure.z_207 = rewriteRuleRef;

			IStrategoTerm rewritten = one_consnil_1_0.instance.invoke(context, term, closure);
			
			if (rewritten == null)
			{
				context.popOnFailure();
				return null;
			}
			
			output = rewritten;
			
			IStrategoTerm parent = get_parent_0_1.instance.invoke(context, term, previousTermRef.value);
			
			if (parent == null)
			{
				context.popOnFailure();
				return null;
			}
			
			// Persist the rewrite on the parent first
			IStrategoTerm upwards = invoke(context, parent, previousTermRef.value, rewriteKey, term, output);
			
			if (upwards == null)
			{
				context.popOnFailure();
				return null;
			}
			
			if (shared.value == null) {
				shared.value = upwards;
			} else if (shared.value != upwards && !shared.value.match(upwards)) {
				context.popOnFailure();
				return null;
			}
			
			if (set_rewrite_cached_0_3.instance.invoke(context, upwards, rewriteKey, parent, shared.value) == null
					|| shared.value == null)
			{
				context.popOnFailure();
				return null;
			}
			
			IStrategoTerm upwardsValue = shared.value;
			lifted152 closure0 = new lifted152();
			closure0.w_207 = previousTermRef;
			closure0.d_208 = shared;
			
			// all_consnil_1_0 runs the closure over the ancestor with previousTerm and shared. The
			// rewrite then receives that ancestor as its parent.
			if (all_consnil_1_0.instance.invoke(context, upwardsValue, closure0) == null
					|| set_parent_0_2.instance.invoke(context, output, previousTermRef.value, shared.value) == null)
			{
				context.popOnFailure();
				return null;
			}
		}
		else
		{
			output = term;
		}
		
		context.popOnSuccess();
			
		return output;
	}
}
