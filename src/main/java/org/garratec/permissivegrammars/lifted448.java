/*
 * Checks that the input is a definition with a module list, picks a default main-module name and
 * resets the shared parents and cache tables. It then stores the default rewrite mode, initializes
 * the tree and evaluates all-permissive-sections at its root. The sections, with annotations
 * removed, are wrapped in one exports entry that is appended to each module rename_main_module_0_0
 * accepts. With switch const99 on, the new definition is pretty-printed to a string instead of
 * being returned as a term.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;
import org.garratec.lang.Term;
import org.garratec.lang.TermReference;
import org.garratec.stratego_lib.conc_0_0;
import org.garratec.stratego_lib.get_config_0_0;
import org.garratec.stratego_lib.report_with_failure_0_2;
import org.garratec.stratego_lib.set_config_0_0;

/**
 * The program body: evaluates all-permissive-sections on the definition and appends them, as an
 * exports section, to the main module, which is renamed. The other modules stay as they are.
 */
final class lifted448 extends Strategy
{
  TermReference outerRef;
  TermReference middleRef;
  TermReference innerRef;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();
    // Any other shape is reported with const111 and the constructor name from SSL_get_constructor;
    // if that name is null, fail reports the whole term.
    if (current.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl) current).getConstructor() != make_permissive._consdefinition_1
        || current.getSubterm(0).getTermType() != IStrategoTerm.LIST)
      return fail(context, current, make_permissive.const111, context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{ current }));
    IStrategoList modules = (IStrategoList) current.getSubterm(0);
    // A configured main-module name takes priority. Otherwise the name is taken from the first
    // child of the first module's first child, and an empty module list sets nothing.
    if (get_config_0_0.instance.invoke(context, make_permissive.const101) == null && !modules.isEmpty())
      set_config_0_0.instance.invoke(context, factory.makeTuple(make_permissive.const101, modules.head().getSubterm(0).getSubterm(0)));
    IStrategoTerm parents = all_parents_0_0.instance.invoke(context, current);
    IStrategoTerm cache = global_cache_0_0.instance.invoke(context, current);
    // Both tables are cleared before the mode is written and the tree initialized, so entries from
    // an earlier run do not mix in and the new mode is not wiped.
    context.invokePrimitive("SSL_hashtable_reset", current, Term.NO_STRATEGIES, new IStrategoTerm[]{ parents });
    context.invokePrimitive("SSL_hashtable_reset", current, Term.NO_STRATEGIES, new IStrategoTerm[]{ cache });
    set_rewrite_mode_0_2.instance.invoke(context, current, cache, make_permissive.constDefaultRewriteMode);
    IStrategoTerm mode = get_rewrite_mode_0_1.instance.invoke(context, current, cache);
    IStrategoTerm root = aster_initialize_node_0_2.instance.invoke(context, current, parents, cache);
    IStrategoTerm sections = eval_all_permissive_sections_0_4.instance.invoke(context, root, make_permissive.constUnknownParent0, parents, cache, mode);
    // A failed evaluation ends with null and no report.
    if (sections == null)
      return null;
    IStrategoTerm exports = factory.makeList(factory.makeAppl(make_permissive._consexports_1, eval_uninit_0_4.instance.invoke(context, sections, make_permissive.constUnknownParent0, parents, cache, mode)));
    java.util.List<IStrategoTerm> result = aster_initialize_node_0_2.children(modules);
    boolean found = false;
    // Every module the renamer accepts, not just the first, gets the exports appended after its
    // existing sections through conc_0_0.
    for (int i = 0; i < result.size(); i++)
    {
      IStrategoTerm renamed = rename_main_module_0_0.instance.invoke(context, result.get(i));
      if (renamed != null)
      {
        found = true;
        result.set(i, factory.makeAppl(make_permissive._consmodule_3, renamed.getSubterm(0), renamed.getSubterm(1),
            conc_0_0.instance.invoke(context, factory.makeTuple(renamed.getSubterm(2), exports))));
      }
    }
    // When no module is accepted, the error is reported with const110 and the configured
    // main-module name.
    if (!found)
      return fail(context, current, make_permissive.const110, get_config_0_0.instance.invoke(context, make_permissive.const101));
    IStrategoTerm definition = factory.makeAppl(make_permissive._consdefinition_1, factory.makeList(result.toArray(new IStrategoTerm[0])));
    if (if_switch_0_1.instance.invoke(context, definition, make_permissive.const99) != null)
      return pp_commented_sdf_string_0_0.instance.invoke(context, definition);
    return definition;
  }

  /** Reports a fatal error with the offending term; the report ends the run. */
  private static IStrategoTerm fail(Context context, IStrategoTerm current, IStrategoTerm message, IStrategoTerm offending)
  {
    IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
    return report_with_failure_0_2.instance.invoke(context, offending == null ? current : offending, message, frames);
  }
}
