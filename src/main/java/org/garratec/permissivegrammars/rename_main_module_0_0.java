/*
 * Renames a module term that has exactly three arguments and whose first argument is
 * unparameterized(name) or parameterized(name, params). The other arguments are kept. Two labelled
 * blocks try these shapes in order, and each breaks out on any mismatch or failed call. Before
 * renaming, each block sets up a node for the name and requires eval_eq_0_5 to succeed with a
 * result that $E$V$A$L__$F$A$I$L$E$D_0_0 rejects. The new name is the config value for const102 if
 * one exists; otherwise it is name concatenated with const108.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.IStrategoTuple;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.Term;
import org.garratec.lang._Id;
import org.garratec.stratego_lib.conc_strings_0_0;
import org.garratec.stratego_lib.get_config_0_0;
import org.garratec.stratego_lib.report_with_failure_0_2;

public class rename_main_module_0_0 extends Strategy {
	/**
	 * Single shared instance through which other strategies invoke this one.
	 */
	public static rename_main_module_0_0 instance = new rename_main_module_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		ITermFactory termFactory = context.getFactory();
		// Pushes a named frame. Every exit pops it: popOnSuccess when the renamed term is
		// returned, popOnFailure at the end.
		context.push("rename_main_module_0_0");
		IStrategoTerm renamed;
		// module(unparameterized(name), _, _)
		unparameterized : {
			// These locals are declared inside the block, so the parameterized attempt starts with
			// all four unset.
			IStrategoTerm allParents = null;
			IStrategoTerm globalCache = null;
			IStrategoTerm rewriteMode = null;
			IStrategoTerm newName = null;
			// The constructor and arguments come from SSL primitives, so the constructor name must
			// be exactly the string module.
			IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
			if (constructor.getTermType() == IStrategoTerm.STRING && "module".equals(((IStrategoString) constructor).stringValue())) {
				IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
				// Walks the argument list head by head. For module(unparameterized(N), a, b), the
				// three heads are taken and tail3 is empty, so the pattern matches. A fourth
				// argument would leave tail3 non-empty and this test would fail.
				if (arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arguments).isEmpty()) {
					IStrategoTerm moduleId = ((IStrategoList) arguments).head();
					// The constructor is compared by identity with _consunparameterized_1.
					if (moduleId.getTermType() == IStrategoTerm.APPL && make_permissive._consunparameterized_1 == ((IStrategoAppl) moduleId).getConstructor()) {
						IStrategoTerm name = moduleId.getSubterm(0);
						IStrategoTerm tail1 = ((IStrategoList) arguments).tail();
						if (tail1.getTermType() == IStrategoTerm.LIST && !((IStrategoList) tail1).isEmpty()) {
							IStrategoTerm second = ((IStrategoList) tail1).head();
							IStrategoTerm tail2 = ((IStrategoList) tail1).tail();
							if (tail2.getTermType() == IStrategoTerm.LIST && !((IStrategoList) tail2).isEmpty()) {
								IStrategoTerm third = ((IStrategoList) tail2).head();
								IStrategoTerm tail3 = ((IStrategoList) tail2).tail();
								if (tail3.getTermType() == IStrategoTerm.LIST && ((IStrategoList) tail3).isEmpty()) {
									IStrategoTerm parents;
									if (allParents == null) {
										// all_parents_0_0 and global_cache_0_0 are both applied to
										// the name term. A null from either aborts this attempt.
										parents = all_parents_0_0.instance.invoke(context, name);
										if (parents == null) {
											break unparameterized;
										}
										if (allParents == null) {
											allParents = parents;
										} else if (allParents != parents && !allParents.match(parents)) {
											break unparameterized;
										}
									} else {
										parents = allParents;
									}
									IStrategoTerm cache;
									if (globalCache == null) {
										cache = global_cache_0_0.instance.invoke(context, name);
										if (cache == null) {
											break unparameterized;
										}
										if (globalCache == null) {
											globalCache = cache;
										} else if (globalCache != cache && !globalCache.match(cache)) {
											break unparameterized;
										}
									} else {
										cache = globalCache;
									}
									// If no node comes back, control falls to the end of the block
									// and continues with the parameterized attempt.
									IStrategoTerm node = aster_init_node_ensure_1_2.instance.invoke(context, name, _Id.instance, parents, cache);
									if (node != null) {
										IStrategoTerm unknownParent = make_permissive.constUnknownParent0;
										IStrategoTerm mode;
										if (rewriteMode == null) {
											// The rewrite mode is read from the new node using the
											// global cache. A null mode aborts the attempt.
											mode = get_rewrite_mode_0_1.instance.invoke(context, node, globalCache);
											if (mode == null || rewriteMode != null && rewriteMode != mode && !rewriteMode.match(mode)) {
												break unparameterized;
											}
										} else {
											mode = rewriteMode;
										}
										// The config value for const101 must exist and is passed
										// as the last argument to eval_eq_0_5.
										IStrategoTerm config = get_config_0_0.instance.invoke(context, make_permissive.const101);
										if (config != null) {
											IStrategoTerm checked = eval_eq_0_5.instance.invoke(context, node, unknownParent, allParents, globalCache, mode, config);
											if (checked != null) {
												// Renaming proceeds only if eval_eq_0_5 succeeded
												// and $E$V$A$L__$F$A$I$L$E$D_0_0 fails on its
												// result.
												if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, checked) == null) {
													// Configured name, else the derived name, else report the failure
													IStrategoTerm configuredName = get_config_0_0.instance.invoke(context, make_permissive.const102);
													if (configuredName == null) {
														// conc_strings_0_0 joins the strings in the tuple,
														// so the derived name is name followed by const108.
														IStrategoTuple tuple = termFactory.makeTuple(new IStrategoTerm[]{ name, make_permissive.const108 });
														IStrategoTerm derivedName = conc_strings_0_0.instance.invoke(context, tuple);
														if (derivedName == null) {
															// If concatenation fails, the frame names and
															// const109 are passed to report_with_failure_0_2.
															// The block breaks if that call fails. If it
															// succeeds, newName is still null, so no term is
															// built.
															IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
															if (frames == null || report_with_failure_0_2.instance.invoke(context, term, make_permissive.const109, frames) == null) {
																break unparameterized;
															}
														} else {
															newName = derivedName;
														}
													} else {
														newName = configuredName;
													}
													if (newName != null) {
														// Rebuilds the term with constructor const107 and a
														// new argument list: unparameterized(newName),
														// followed by the original second and third
														// arguments. Only the name changes.
														IStrategoTerm result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ make_permissive.const107, termFactory.makeListCons(termFactory.makeAppl(make_permissive._consunparameterized_1, new IStrategoTerm[]{ newName }), termFactory.makeListCons(second, termFactory.makeListCons(third, (IStrategoList) make_permissive.constNil0)))});
														if (result != null) {
															renamed = result;
															context.popOnSuccess();
															return renamed;
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// module(parameterized(name, params), _, _)
		parameterized : {
			// Repeats the first attempt for parameterized(name, params), re-reading the
			// constructor and arguments from scratch.
			IStrategoTerm allParents = null;
			IStrategoTerm globalCache = null;
			IStrategoTerm rewriteMode = null;
			IStrategoTerm newName = null;
			IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
			if (constructor.getTermType() == IStrategoTerm.STRING && "module".equals(((IStrategoString) constructor).stringValue())) {
				IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
				if (arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arguments).isEmpty()) {
					IStrategoTerm moduleId = ((IStrategoList) arguments).head();
					// Identity check against _consparameterized_2; its two subterms are name and
					// params.
					if (moduleId.getTermType() == IStrategoTerm.APPL && make_permissive._consparameterized_2 == ((IStrategoAppl) moduleId).getConstructor()) {
						IStrategoTerm name = moduleId.getSubterm(0);
						IStrategoTerm params = moduleId.getSubterm(1);
						IStrategoTerm tail1 = ((IStrategoList) arguments).tail();
						if (tail1.getTermType() == IStrategoTerm.LIST && !((IStrategoList) tail1).isEmpty()) {
							IStrategoTerm second = ((IStrategoList) tail1).head();
							IStrategoTerm tail2 = ((IStrategoList) tail1).tail();
							if (tail2.getTermType() == IStrategoTerm.LIST && !((IStrategoList) tail2).isEmpty()) {
								IStrategoTerm third = ((IStrategoList) tail2).head();
								IStrategoTerm tail3 = ((IStrategoList) tail2).tail();
								if (tail3.getTermType() == IStrategoTerm.LIST && ((IStrategoList) tail3).isEmpty()) {
									IStrategoTerm parents;
									if (allParents == null) {
										parents = all_parents_0_0.instance.invoke(context, name);
										if (parents == null) {
											break parameterized;
										}
										if (allParents == null) {
											allParents = parents;
										} else if (allParents != parents && !allParents.match(parents)) {
											break parameterized;
										}
									} else {
										parents = allParents;
									}
									IStrategoTerm cache;
									if (globalCache == null) {
										cache = global_cache_0_0.instance.invoke(context, name);
										if (cache == null) {
											break parameterized;
										}
										if (globalCache == null) {
											globalCache = cache;
										} else if (globalCache != cache && !globalCache.match(cache)) {
											break parameterized;
										}
									} else {
										cache = globalCache;
									}
									// Parents, cache, node, mode and the eq check follow the same
									// rules as in the unparameterized attempt.
									IStrategoTerm node = aster_init_node_ensure_1_2.instance.invoke(context, name, _Id.instance, parents, cache);
									if (node != null) {
										IStrategoTerm unknownParent = make_permissive.constUnknownParent0;
										IStrategoTerm mode;
										if (rewriteMode == null) {
											mode = get_rewrite_mode_0_1.instance.invoke(context, node, globalCache);
											if (mode == null || rewriteMode != null && rewriteMode != mode && !rewriteMode.match(mode)) {
												break parameterized;
											}
										} else {
											mode = rewriteMode;
										}
										IStrategoTerm config = get_config_0_0.instance.invoke(context, make_permissive.const101);
										if (config != null) {
											IStrategoTerm checked = eval_eq_0_5.instance.invoke(context, node, unknownParent, allParents, globalCache, mode, config);
											if (checked != null) {
												if ($E$V$A$L__$F$A$I$L$E$D_0_0.instance.invoke(context, checked) == null) {
													// Configured name, else the derived name, else report the failure
													IStrategoTerm configuredName = get_config_0_0.instance.invoke(context, make_permissive.const102);
													if (configuredName == null) {
														IStrategoTuple tuple = termFactory.makeTuple(new IStrategoTerm[]{ name, make_permissive.const108 });
														IStrategoTerm derivedName = conc_strings_0_0.instance.invoke(context, tuple);
														if (derivedName == null) {
															IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
															if (frames == null || report_with_failure_0_2.instance.invoke(context, term, make_permissive.const109, frames) == null) {
																break parameterized;
															}
														} else {
															newName = derivedName;
														}
													} else {
														newName = configuredName;
													}
													if (newName != null) {
														// params goes back into the rebuilt parameterized
														// term unchanged next to newName, and the second and
														// third arguments are kept.
														IStrategoTerm result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ make_permissive.const107, termFactory.makeListCons(termFactory.makeAppl(make_permissive._consparameterized_2, new IStrategoTerm[]{ newName, params }), termFactory.makeListCons(second, termFactory.makeListCons(third, (IStrategoList) make_permissive.constNil0)))});
														if (result != null) {
															renamed = result;
															context.popOnSuccess();
															return renamed;
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached when both attempts break or fall through. The frame is popped as a failure and
		// invoke returns null.
		context.popOnFailure();
		return null;
	}
}
