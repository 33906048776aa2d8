/*
 * Runs main_make_permissive_0_0 end to end, as the command line does, with -i and -o pointing at
 * files in a temporary folder. Each test checks the exit status, the captured stdout and stderr,
 * and the definition written out. DEF has two modules: Main, with five context-free productions,
 * and Lex, with a lexical Tag, a quoted Char token and a "|"-delimited Bar token. Output is parsed
 * back into a term, and permissive() picks out the section the tool appends to the first module.
 */
package org.garratec.permissivegrammars;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.garratec.lang.Context;
import org.garratec.lang.StrategoExit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public class JobsTest
{
  /**
   * Any character except a single quote or newline; it is the Char token's body, and
   * quoteInsertions expects it copied into the inserted productions.
   */
  static final String NQ = "char-class(comp(simple-charclass(present(conc(short(\"\\\\'\"),short(\"\\\\n\"))))))";

  /**
   * formatted puts NQ in place of %s. The last Main production is a reject. EvaluatorTest parses
   * this same text.
   */
  static final String DEF = """
      definition([
       module(unparameterized("Main"), [imports([module(unparameterized("Lex"))])], [exports(context-free-syntax([
        prod([lit("\\"begin\\""), iter-star(sort("Stm")), lit("\\"end\\"")], sort("Prog"),
             attrs([term(default(appl(unquoted("cons"), [fun(quoted("\\"Prog\\""))])))])),
        prod([lit("\\"(\\""), iter-star(sort("Stm")), lit("\\")\\"")], sort("Stm"), no-attrs),
        prod([sort("Id"), lit("\\"=\\""), sort("Id"), lit("\\";\\"")], sort("Stm"), no-attrs),
        prod([lit("\\"return\\""), sort("Id"), lit("\\";\\"")], sort("Stm"), no-attrs),
        prod([sort("Id"), lit("\\"?\\"")], sort("Id"), attrs([reject]))]))]),
       module(unparameterized("Lex"), [], [exports(conc-grammars(
        lexical-syntax([prod([sort("Id"), lit("\\"#\\"")], sort("Tag"), no-attrs)]),
        syntax([prod([lit("\\"'\\""), %s, lit("\\"'\\"")], lex(sort("Char")), no-attrs),
                prod([lit("\\"|\\""), iter-star(char-class(comp(simple-charclass(absent)))), lit("\\"|\\"")],
                     lex(sort("Bar")), no-attrs)])))])])
      """.formatted(NQ);

  /**
   * The same text as RECOVER and constattrs1 in make_permissive, so assertTerm can compare against
   * the generated attributes.
   */
  static final String REC = "attrs([term(default(fun(unquoted(\"recover\"))))])";
  static final String INSERTEND = "attrs([term(default(appl(unquoted(\"cons\"),[fun(quoted(\"\\\"INSERTEND\\\"\"))])))])";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Used only to parse expected and output text; each run builds its own Context.
   */
  private final ITermFactory f = new Context().getFactory();
  private int status;
  private String stdout, stderr;

  /** Runs the program's start on -i/-o temp files; returns the output file's text or null. */
  private String run(String input, String... opts) throws Exception
  {
    Path in = tmp.getRoot().toPath().resolve("in.def"), out = tmp.getRoot().toPath().resolve("out.def");
    // A null input leaves in.def missing, which errors() relies on to test a missing input file.
    if (input != null)
      Files.writeString(in, input);
    List<String> args = new ArrayList<>(List.of("-i", in.toString(), "-o", out.toString()));
    args.addAll(Arrays.asList(opts));
    Context context = new Context();
    ITermFactory tf = context.getFactory();
    PrintStream oldOut = System.out, oldErr = System.err;
    ByteArrayOutputStream o = new ByteArrayOutputStream(), e = new ByteArrayOutputStream();
    // Output is captured for help() and errors(). The finally block restores the original streams
    // even when a run throws.
    System.setOut(new PrintStream(o, true));
    System.setErr(new PrintStream(e, true));
    try
    {
      // The same mapping as make_permissive.main, except that System.exit is not called, so the
      // test JVM keeps running.
      status = main_make_permissive_0_0.instance.invoke(context,
          tf.makeList(args.stream().map(tf::makeString).toArray(IStrategoTerm[]::new))) == null ? 1 : 0;
    }
    catch (StrategoExit exit)
    {
      status = exit.getValue();
    }
    finally
    {
      System.setOut(oldOut);
      System.setErr(oldErr);
    }
    stdout = o.toString();
    stderr = e.toString();
    // Null when no output file was written, as after --help or an error.
    return Files.exists(out) ? Files.readString(out) : null;
  }

  private IStrategoTerm module(String out, int i)
  {
    return f.parseFromString(out).getSubterm(0).getSubterm(i);
  }

  /** The term inside the exports(...) appended to the first module. */
  private IStrategoTerm permissive(String out)
  {
    IStrategoTerm sections = module(out, 0).getSubterm(2);
    // The last entry in the module's section list is the appended exports(...), and getSubterm(0)
    // unwraps its content.
    return sections.getSubterm(sections.getSubtermCount() - 1).getSubterm(0);
  }

  private void assertTerm(String expected, IStrategoTerm actual)
  {
    // Both sides are compared in printed form after the expected text is parsed, so spacing in the
    // expected text does not matter.
    assertEquals(f.parseFromString(expected).toString(), actual.toString());
  }

  static String ins(String literal)
  {
    // For example, ins("end") gives prod([],lit("\"end\""),attrs([…recover…])): a production that
    // produces the literal from nothing.
    return "prod([],lit(\"\\\"" + literal + "\\\"\")," + REC + ")";
  }

  static String cf(String... literals)
  {
    return "context-free-syntax([" + Arrays.stream(literals).map(JobsTest::ins).collect(Collectors.joining(",")) + "])";
  }

  @Test
  public void permissiveOutput() throws Exception
  {
    String out = run(DEF);
    assertEquals(0, status);
    // The output must contain no internal NodeId terms and no annotation braces.
    assertFalse(out, out.contains("NodeId"));
    assertFalse(out, out.contains("{"));
    // Expected results for the first module: it is renamed, its imports and original exports are
    // unchanged, and one permissive section is added, for two in all. The Lex module is left
    // untouched.
    IStrategoTerm main = module(out, 0), inMain = module(DEF, 0);
    assertTerm("unparameterized(\"Main-Permissive\")", main.getSubterm(0));
    assertTrue(main.getSubterm(1).match(inMain.getSubterm(1)));
    assertEquals(2, main.getSubterm(2).getSubtermCount());
    assertTrue(main.getSubterm(2).getSubterm(0).match(inMain.getSubterm(2).getSubterm(0)));
    IStrategoTerm perm = permissive(out);
    assertEquals("conc-grammars", perm.toString().substring(0, 13));
    assertEquals("conc-grammars(context-free-syntax", perm.getSubterm(1).toString().substring(0, 33));
    assertTrue(module(out, 1).match(module(DEF, 1)));
    assertEquals(2, f.parseFromString(out).getSubterm(0).getSubtermCount());
  }

  @Test
  public void waterOnByDefaultAndOffWithNoWater() throws Exception
  {
    // By default the first permissive part is exactly the water grammar. --no-water leaves an
    // empty context-free-syntax in its place.
    IStrategoTerm water = permissive(run(DEF)).getSubterm(0);
    assertTrue(water.match(make_permissive.constconc_grammars3));
    assertTrue(water.toString().contains("prod([sort(\"WATER\")],layout,"));
    assertTerm("context-free-syntax([])", permissive(run(DEF, "--no-water")).getSubterm(0));
  }

  @Test
  public void literalInsertions() throws Exception
  {
    // By default the opening literals "begin", "(" and "return" are left out, and so is "?", which
    // appears only in the reject production.
    assertTerm(cf("end", ")", "=", ";"), permissive(run(DEF)).getSubterm(1).getSubterm(0));
  }

  @Test
  public void quoteInsertions() throws Exception
  {
    // Three productions are expected. The first produces the opening quote from nothing as the
    // start sort. The other two finish an unterminated Char at a newline or at EOF, and carry
    // INSERTEND.
    String start = "sort(\"INSERTSTART39\")";
    assertTerm("syntax([prod([lit(\"\\\"'\\\"\")]," + start + "," + REC + "),"
        + "prod([" + start + "," + NQ + ",char-class(simple-charclass(present(short(\"\\\\n\"))))],lex(sort(\"Char\"))," + INSERTEND + "),"
        + "prod([" + start + "," + NQ + ",lex(sort(\"EOF\"))],lex(sort(\"Char\"))," + INSERTEND + ")])",
        permissive(run(DEF)).getSubterm(1).getSubterm(1));
  }

  @Test
  public void otherSwitches() throws Exception
  {
    assertTerm("context-free-syntax([])", permissive(run(DEF, "--no-insertions")).getSubterm(1));
    // --insert-opening-literals adds "begin", "(" and "return". --closing-only keeps only the last
    // literal of each production, which drops "=". --nonnestable-only drops ")", because the (…)
    // production contains Stm, its own sort.
    assertTerm(cf("begin", "end", "(", ")", "=", ";", "return"),
        permissive(run(DEF, "--insert-opening-literals")).getSubterm(1).getSubterm(0));
    assertTerm(cf("end", ")", ";"), permissive(run(DEF, "--closing-only")).getSubterm(1).getSubterm(0));
    assertTerm(cf("end", "=", ";"), permissive(run(DEF, "--nonnestable-only")).getSubterm(1).getSubterm(0));
    assertTerm("syntax([])", permissive(run(DEF, "--no-kernel-insertions")).getSubterm(1).getSubterm(1));
  }

  @Test
  public void mainModuleAndName() throws Exception
  {
    // With -m Lex, Main is left as it was, and Lex is renamed Foo with the permissive section
    // added as its second section.
    String out = run(DEF, "-m", "Lex", "-n", "Foo");
    assertTrue(module(out, 0).match(module(DEF, 0)));
    assertTerm("unparameterized(\"Foo\")", module(out, 1).getSubterm(0));
    assertEquals(2, module(out, 1).getSubterm(2).getSubtermCount());
  }

  @Test
  public void prettyPrinted() throws Exception
  {
    String prio = "context-free-priorities([chain([simple-group(prod([sort(\"Id\")], sort(\"Stm\"), attrs([assoc(left)]))),"
        + " simple-group(prod([sort(\"Stm\")], sort(\"Prog\"), no-attrs))])])";
    // The first replace wraps Main's exports in conc-grammars together with a priority chain; the
    // second adds the closing parenthesis the wrapper needs.
    String out = run(DEF.replace("[exports(context-free-syntax(", "[exports(conc-grammars(" + prio + ", context-free-syntax(")
        .replace("attrs([reject]))]))", "attrs([reject]))])))"), "--pp");
    assertTrue(out, out.contains("module Main-Permissive"));
    assertTrue(out, out.contains("Id -> Stm {left} > Stm -> Prog"));
    assertTrue(out, out.contains("-> \"end\" {recover}"));
  }

  @Test
  public void help() throws Exception
  {
    // --help writes no output file, exits with 0, and lists each option on stdout.
    assertNull(run(DEF, "--help"));
    assertEquals(0, status);
    for (String option : List.of("--water", "--insert-opening-literals", "--insertions", "--nonnestable-only",
        "--closing-only", "--kernel-insertions", "--pp", "--main", "--name"))
      assertTrue(option, stdout.contains(option));
  }

  @Test
  public void errors() throws Exception
  {
    // The cases are: a missing input file, a term that is not a definition, an unknown main
    // module, and an unknown option. Each must fail with a nonzero status, write no output and
    // print a message on stderr.
    String[][] cases = { { null }, { "foo(1)" }, { DEF, "-m", "Nope" }, { DEF, "--bogus" } };
    for (String[] c : cases)
    {
      String out = run(c[0], Arrays.copyOfRange(c, 1, c.length));
      assertNotEquals(Arrays.toString(c), 0, status);
      assertNull(out);
      assertFalse(stderr.isEmpty());
    }
  }
}
