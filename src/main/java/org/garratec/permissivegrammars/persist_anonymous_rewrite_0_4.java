/*
 * Initializes a rewritten node, attaches it under the parent of cacheKey and records it in the
 * rewrite cache. persist_anonymous_rewrite_upwards_0_4 receives serialData, rewriteKey, cacheKey
 * and the initialized node, and the term it returns becomes the node's parent. If any step after
 * initialization fails, the current stack frame names are passed to report_failure_1_0 together
 * with the input term.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.Term;
import org.garratec.lang.TermReference;
import org.garratec.stratego_lib.report_failure_1_0;

public class persist_anonymous_rewrite_0_4 extends Strategy
{ 
	 
	public static persist_anonymous_rewrite_0_4 instance = new persist_anonymous_rewrite_0_4(); 
 
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm serialData, IStrategoTerm rewriteKey, IStrategoTerm cacheKey, IStrategoTerm rewriteRule)
	{
		context.push("persist_anonymous_rewrite_0_4");

		IStrategoTerm result = null;
		
		IStrategoTerm initialized = aster_initialize_node_no_rewrite_0_2.instance.invoke(context, rewriteRule, serialData, rewriteKey);
		
		persisted:
		{
			if (initialized != null)
			{
				// Set as soon as initialization succeeds. The check at the end returns result
				// whenever it is not null.
				result = initialized;
				IStrategoTerm parent = get_parent_0_1.instance.invoke(context, cacheKey, serialData);
				
				if (parent != null)
				{
					IStrategoTerm upwards = persist_anonymous_rewrite_upwards_0_4.instance.invoke(context, parent, serialData,
							rewriteKey, cacheKey, result);
					
					if (upwards != null)
					{
						IStrategoTerm withParent = set_parent_0_2.instance.invoke(context, result, serialData, upwards);
						
						if (withParent != null
								&& set_rewrite_cached_0_3.instance.invoke(context, withParent, rewriteKey, cacheKey, result) != null)
						{
							// This is the only exit that skips the failure report.
							break persisted;
						}
					}
				}
			}
			
			// Report the failure together with the current stack frames
			TermReference shared = new TermReference();
			
			if (shared.value == null) {
				shared.value = term;
			} else if (shared.value != term && !shared.value.match(term)) {
				context.popOnFailure();
				return null;
			}
			
			// Frame names come from the primitive SSL_stacktrace_get_all_frame_names. If it fails,
			// the strategy fails without reporting.
			IStrategoTerm stacktrace = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
			
			if (stacktrace == null) {
				context.popOnFailure();
				return null;
			}
			
			lifted150 closure = new lifted150();
			closure.o_207 = shared;
			
			// If the report itself fails, the strategy fails. Otherwise control falls through to
			// the result check.
			if (report_failure_1_0.instance.invoke(context, stacktrace, closure) == null)
			{
				context.popOnFailure();
				return null;
			}
		}
		
		if (result != null)
		{
			context.popOnSuccess();
			
			return result;
		}

		context.popOnFailure();
			
		return null;
	}
}
