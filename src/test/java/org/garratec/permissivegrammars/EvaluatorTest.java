/*
 * Tests the attribute evaluators on the JobsTest.DEF definition. JUnit makes a new instance for
 * each test, so every test gets a fresh Context. initialise empties the config, parents and cache
 * tables, sets the Default rewrite mode, and builds the node tree root. Its prod nodes are then
 * collected in pre-order, which makes prods.get(0) the begin…end production, prods 2 and 3 the two
 * Stm productions ending in ";", and prods.get(4) the reject production. Evaluators are called
 * with U as the parent and with the tables P and C and the mode M.
 */
package org.garratec.permissivegrammars;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.garratec.lang.Context;
import org.garratec.lang.Term;
import org.garratec.stratego_lib.get_config_0_0;
import org.garratec.stratego_lib.set_config_0_0;
import org.junit.Before;
import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public class EvaluatorTest
{
  /**
   * Passed as the parent wherever a test calls an evaluator on a node without knowing its parent.
   */
  private static final IStrategoTerm U = make_permissive.constUnknownParent0;

  private final Context c = new Context();
  private final ITermFactory f = c.getFactory();
  private final IStrategoTerm def = f.parseFromString(JobsTest.DEF);
  private IStrategoTerm P, C, M, root;
  private List<IStrategoTerm> prods;

  @Before
  public void initialise()
  {
    // Clears stored options such as --main and --name, so renameMainModule starts with none set.
    reset(get_config_0_0.table(c));
    P = all_parents_0_0.instance.invoke(c, def);
    C = global_cache_0_0.instance.invoke(c, def);
    // The tables are emptied after they are obtained, so each test starts with no recorded parents
    // or cached values.
    reset(P);
    reset(C);
    set_rewrite_mode_0_2.instance.invoke(c, def, C, make_permissive.constDefaultRewriteMode);
    // M is read back through get_rewrite_mode rather than taken as the constant, so the tests use
    // whatever value the cache actually holds.
    M = get_rewrite_mode_0_1.instance.invoke(c, def, C);
    // Only this initialised tree gets parents recorded, and parent lookups in the tests go through
    // its nodes, not through the raw def.
    root = aster_initialize_node_0_2.instance.invoke(c, def, P, C);
    prods = find(root, "prod", null, new ArrayList<>());
  }

  private void reset(IStrategoTerm table)
  {
    c.invokePrimitive("SSL_hashtable_reset", def, Term.NO_STRATEGIES, new IStrategoTerm[] { table });
  }

  /** The nodes in pre-order with the given constructor and, if text is given, that string as first child. */
  private static List<IStrategoTerm> find(IStrategoTerm t, String cons, String text, List<IStrategoTerm> found)
  {
    // When text is given, the cast assumes every node with that constructor has a string first
    // child, as lit nodes do.
    if (t instanceof IStrategoAppl && ((IStrategoAppl) t).getConstructor().getName().equals(cons)
        && (text == null || ((IStrategoString) t.getSubterm(0)).stringValue().equals(text)))
      found.add(t);
    for (int i = 0; i < t.getSubtermCount(); i++)
      find(t.getSubterm(i), cons, text, found);
    return found;
  }

  private IStrategoTerm lit(String text)
  {
    // The literal text carries its SDF quotes: lit("end") looks for lit("\"end\""), and get(0)
    // throws when there is no such literal.
    return find(root, "lit", "\"" + text + "\"", new ArrayList<>()).get(0);
  }

  private IStrategoTerm parent(IStrategoTerm t)
  {
    return get_parent_0_1.instance.invoke(c, t, P);
  }

  @Test
  public void equalSubtermsKeepTheirOwnParents()
  {
    // The two ";" literals are equal terms, but each node resolves to its own production, found
    // through the symbol list one level up.
    List<IStrategoTerm> semicolons = find(root, "lit", "\";\"", new ArrayList<>());
    assertEquals(2, semicolons.size());
    assertSame(prods.get(2), parent(parent(semicolons.get(0))));
    assertSame(prods.get(3), parent(parent(semicolons.get(1))));
  }

  @Test
  public void downAndAtRootLookups()
  {
    IStrategoTerm end = lit("end");
    // "end" lies in prods 0 of Main's context-free section. "#" lies in Lex's lexical-syntax, so
    // the context-free check fails for it.
    assertSame(prods.get(0), eval_current_prod_0_4.instance.invoke(c, end, U, P, C, M));
    assertSame(root, eval_root_0_4.instance.invoke(c, end, U, P, C, M));
    assertNotNull(eval_in_context_free_section_0_4.instance.invoke(c, end, U, P, C, M));
    assertNull(eval_in_context_free_section_0_4.instance.invoke(c, lit("#"), U, P, C, M));
  }

  @Test
  public void cachedValuesAndCachedFailures()
  {
    IStrategoTerm water = eval_water_sections_0_4.instance.invoke(c, root, U, P, C, M);
    assertNotNull(water);
    // The second call returns the same object, which shows the value was taken from the cache.
    assertSame(water, eval_water_sections_0_4.instance.invoke(c, root, U, P, C, M));
    IStrategoTerm prod = prods.get(0);
    assertNull(eval_insert_quote_prod_0_4.instance.invoke(c, prod, U, P, C, M));
    // A failure is computed the first time, and the repeated call must give the same null.
    assertNull(eval_insert_quote_prod_0_4.instance.invoke(c, prod, U, P, C, M));
    // Storing EVAL_FAILED as a production's water-sections value makes the evaluator fail for it,
    // without computing the attribute.
    set_cached_attribute_0_4.instance.invoke(c, prod, C, prod, make_permissive.constAttribute21, make_permissive.constEVAL_FAILED0);
    assertNull(eval_water_sections_0_4.instance.invoke(c, prod, U, P, C, M));
  }

  @Test
  public void openingLiteralAndRejectFilters()
  {
    // "begin" opens the Prog production and "end" closes it. prods.get(4) carries attrs([reject]).
    assertNotNull(eval_is_used_as_opening_literal_0_4.instance.invoke(c, lit("begin"), U, P, C, M));
    assertNull(eval_is_used_as_opening_literal_0_4.instance.invoke(c, lit("end"), U, P, C, M));
    assertNotNull(eval_is_reject_prod_0_4.instance.invoke(c, prods.get(4), U, P, C, M));
    assertNull(eval_is_reject_prod_0_4.instance.invoke(c, prods.get(0), U, P, C, M));
  }

  @Test
  public void quoteLiteralsNeedABodyWithoutNewlines()
  {
    // The "'" token's body NQ excludes newline, so it qualifies. The "|" token's body is any
    // character, newlines included, so it does not.
    assertNotNull(eval_is_quote_lit_0_4.instance.invoke(c, lit("'"), U, P, C, M));
    assertNull(eval_is_quote_lit_0_4.instance.invoke(c, lit("|"), U, P, C, M));
  }

  @Test
  public void renameMainModule()
  {
    IStrategoTerm main = def.getSubterm(0).getSubterm(0), lex = def.getSubterm(0).getSubterm(1);
    // With --main set to Main, the first module is renamed and its sections are kept. Lex is not
    // the main module, so renaming it fails.
    set_config_0_0.instance.invoke(c, f.makeTuple(make_permissive.const101, f.makeString("Main")));
    IStrategoTerm renamed = rename_main_module_0_0.instance.invoke(c, main);
    assertEquals("unparameterized(\"Main-Permissive\")", renamed.getSubterm(0).toString());
    assertTrue(renamed.getSubterm(2).match(main.getSubterm(2)));
    assertNull(rename_main_module_0_0.instance.invoke(c, lex));
    // An explicit --name replaces the derived "Main-Permissive".
    set_config_0_0.instance.invoke(c, f.makeTuple(make_permissive.const102, f.makeString("Foo")));
    assertEquals("unparameterized(\"Foo\")", rename_main_module_0_0.instance.invoke(c, main).getSubterm(0).toString());
  }

  @Test
  public void rewriteModeIsReadWhereItIsSet()
  {
    IStrategoTerm mode = f.parseFromString("Custom()");
    // The mode is set on root rather than def, and it must be read back from the same node.
    set_rewrite_mode_0_2.instance.invoke(c, root, C, mode);
    assertSame(mode, get_rewrite_mode_0_1.instance.invoke(c, root, C));
  }
}
