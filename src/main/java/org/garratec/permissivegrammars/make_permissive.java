/*
 * Holds the terms the generated strategies share and the command-line entry point. Each
 * constructor and constant is a static field built once, during class initialisation, by one
 * TermFactory: strings are wrapped with str, structured terms are parsed from term text with
 * parse, and attribute builds the Attribute(name,[],[]) keys. The text of the water grammar is put
 * together from the RECOVER and WC fragments and from cons before it is parsed. main wraps each
 * argument as a string term, runs main_make_permissive_0_0 on the list and turns the outcome into
 * the process exit status.
 */
package org.garratec.permissivegrammars;

import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;
import org.garratec.lang.Context;
import org.garratec.lang.ImportTerm;
import org.garratec.lang.StrategoExit;

/**
 * The program class: the constructors and constants of the generated strategies, built once
 * through the term factory, and the command-line start.
 */
public class make_permissive
{
  /**
   * Static initialisers run in textual order, so this factory must stay declared above every
   * constant that uses it; otherwise those initialisers would find it still null.
   */
  static final ITermFactory termFactory = new TermFactory();

  /**
   * Constructors are identified by name and arity. with_p__1_0.is compares a term's constructor to
   * one of these by reference, so the check matches only when the term carries this exact
   * constructor object.
   */
  public static final IStrategoConstructor _consAttribute_3 = termFactory.makeConstructor("Attribute", 3);
  public static final IStrategoConstructor _consList_1 = termFactory.makeConstructor("List", 1);
  public static final IStrategoConstructor _consattrs_1 = termFactory.makeConstructor("attrs", 1);
  public static final IStrategoConstructor _consconc_grammars_2 = termFactory.makeConstructor("conc-grammars", 2);
  public static final IStrategoConstructor _conslit_1 = termFactory.makeConstructor("lit", 1);
  public static final IStrategoConstructor _consparameterized_2 = termFactory.makeConstructor("parameterized", 2);
  public static final IStrategoConstructor _consprod_3 = termFactory.makeConstructor("prod", 3);
  public static final IStrategoConstructor _conssort_1 = termFactory.makeConstructor("sort", 1);
  public static final IStrategoConstructor _consunparameterized_1 = termFactory.makeConstructor("unparameterized", 1);
  public static final IStrategoConstructor _consNodeId_1 = termFactory.makeConstructor("NodeId", 1);
  public static final IStrategoConstructor _consdefinition_1 = termFactory.makeConstructor("definition", 1);
  public static final IStrategoConstructor _consmodule_3 = termFactory.makeConstructor("module", 3);
  public static final IStrategoConstructor _consexports_1 = termFactory.makeConstructor("exports", 1);
  public static final IStrategoConstructor _conssyntax_1 = termFactory.makeConstructor("syntax", 1);
  public static final IStrategoConstructor _conslexical_syntax_1 = termFactory.makeConstructor("lexical-syntax", 1);
  public static final IStrategoConstructor _conscontext_free_syntax_1 = termFactory.makeConstructor("context-free-syntax", 1);

  public static final IStrategoTerm const0 = termFactory.makeInt(80);
  public static final IStrategoTerm const1 = str("water");
  public static final IStrategoTerm const8 = str("insert-opening-literals");
  public static final IStrategoTerm const13 = str("insertions");
  public static final IStrategoTerm const14 = str("nonnestable-only");
  public static final IStrategoTerm const15 = str("closing-only");
  public static final IStrategoTerm const64 = str("kernel-insertions");
  public static final IStrategoTerm const99 = str("pp");
  public static final IStrategoTerm const91 = str("on");
  public static final IStrategoTerm const93 = str("off");
  public static final IStrategoTerm const92 = str("add water productions that skip unexpected tokens as layout");
  public static final IStrategoTerm const94 = str("also add insertions for literals that open a construct");
  public static final IStrategoTerm const95 = str("add insertion productions for missing literals");
  public static final IStrategoTerm const96 = str("insert only literals of productions that cannot nest in themselves");
  public static final IStrategoTerm const97 = str("insert only literals that end a production");
  public static final IStrategoTerm const98 = str("add insertion productions that end unterminated quoted tokens");
  public static final IStrategoTerm const100 = str("write the result as pretty-printed SDF text");
  /**
   * These two strings are the configuration keys: lifted452 stores the -m value under "--main" and
   * lifted455 stores the -n value under "--name". EvaluatorTest.renameMainModule sets them
   * directly.
   */
  public static final IStrategoTerm const101 = str("--main");
  public static final IStrategoTerm const102 = str("--name");
  public static final IStrategoTerm const107 = str("module");
  /**
   * Suffix for the permissive module's name when no --name is set: the tests expect module "Main"
   * to come out as "Main-Permissive".
   */
  public static final IStrategoTerm const108 = str("-Permissive");
  public static final IStrategoTerm const109 = str("cannot build the permissive module name");
  public static final IStrategoTerm const110 = str("main module not found");
  /**
   * Message for input that is not a definition; JobsTest.errors feeds "foo(1)" and expects a
   * nonzero status and a message on stderr.
   */
  public static final IStrategoTerm const111 = str("input is not a definition");
  public static final IStrategoTerm const18 = str(" failed for attribute ");
  public static final IStrategoTerm const19 = termFactory.makeInt(1);
  public static final IStrategoTerm const21 = str(" at ");
  public static final IStrategoTerm const26 = str("definition");
  public static final IStrategoTerm const27 = str("assert-input");
  public static final IStrategoTerm const28 = str("a definition");
  public static final IStrategoTerm constCons9 = parse("[\" at\"]");
  public static final IStrategoTerm constCons10 = parse("[\" with value\"]");
  public static final IStrategoTerm constCons13 = parse("[\"definition\"]");
  public static final IStrategoTerm constCritical0 = parse("Critical()");
  public static final IStrategoTerm constAnonymous0 = parse("Anonymous()");
  /**
   * Attribute keys of the form Attribute(name,[],[]). Together with a node, one of these forms a
   * cache key. For example, EvaluatorTest stores EVAL_FAILED under constAttribute21
   * ("water-sections") for a production, and the next evaluation of that attribute then fails.
   */
  public static final IStrategoTerm constAssertOutputAttribute = attribute("assert-output");
  public static final IStrategoTerm constAttribute0 = attribute("insert-sections");
  public static final IStrategoTerm constAttribute1 = attribute("cf-literal-insertions");
  public static final IStrategoTerm constAttribute2 = attribute("is-used-as-opening-literal");
  public static final IStrategoTerm constAttribute3 = attribute("current-sort");
  public static final IStrategoTerm constAttribute4 = attribute("in-potential-quote-prod");
  public static final IStrategoTerm constAttribute5 = attribute("insert-quote-prod");
  public static final IStrategoTerm constAttribute6 = attribute("is-quote-lit");
  public static final IStrategoTerm constAttribute7 = attribute("in-iter-pattern");
  public static final IStrategoTerm constAttribute10 = attribute("all-permissive-sections");
  public static final IStrategoTerm constAttribute12 = attribute("is-reject-prod");
  public static final IStrategoTerm constAttribute13 = attribute("current-prod");
  public static final IStrategoTerm constAttribute14 = attribute("in-context-free-section");
  public static final IStrategoTerm constAttribute15 = attribute("in-lexical-section");
  public static final IStrategoTerm constAttribute16 = attribute("in-kernel-section");
  public static final IStrategoTerm constAttribute17 = attribute("direct-contained-sorts");
  public static final IStrategoTerm constAttribute18 = attribute("sort-direct-container-prods");
  public static final IStrategoTerm constAttribute20 = attribute("all-start-symbols");
  public static final IStrategoTerm constAttribute21 = attribute("water-sections");
  public static final ImportTerm constCommentsPpAf = new ImportTerm(make_permissive.class, "Comments.pp.af");
  public static final IStrategoTerm constCons0 = parse("[lex(sort(\"EOF\"))]");
  public static final IStrategoTerm constCons8 = parse("[char-class(simple-charclass(present(short(\"\\\\n\"))))]");
  public static final IStrategoTerm constDefaultRewriteMode = parse("Default()");
  public static final IStrategoTerm constRewriteModeKey = parse("RewriteMode()");
  /**
   * with_p__1_0.defined treats a value that matches this term as undefined, and with_p__1_0.value
   * turns that value into a null failure.
   */
  public static final IStrategoTerm constEVAL_FAILED0 = parse("EVAL_FAILED()");
  /**
   * The parent passed when the term being evaluated is not the bound input, as in
   * with_p__1_0.parent and lifted467; EvaluatorTest passes it as U.
   */
  public static final IStrategoTerm constUnknownParent0 = parse("UnknownParent()");
  public static final IStrategoTerm constNoParent0 = parse("NoParent()");
  public static final IStrategoTerm constCompletedSurvey0 = parse("CompletedSurvey()");
  public static final IStrategoTerm constGlobalCacheTable = str("global-cache");
  public static final IStrategoTerm constAllParentsTable = str("all-parents");
  public static final IStrategoTerm constNil0 = parse("[]");
  public static final IStrategoTerm constSwitchNameInput = parse("()");
  /**
   * The same object as const1 ("water"), so a reference comparison between the two holds.
   */
  public static final IStrategoTerm constWaterSwitch = const1;
  /**
   * Text of the recover attribute term. It is spliced into larger term text instead of being
   * parsed alone; the pretty-printed output shows it as {recover}.
   */
  private static final String RECOVER = "term(default(fun(unquoted(\"recover\"))))";
  /**
   * Text of a character class made of the ranges A-Z, a-z and 0-9 plus underscore. It is used once
   * as the body of a water token and once as its follow restriction.
   */
  private static final String WC = "char-class(simple-charclass(present(conc(range(short(\"A\"),short(\"Z\")),conc(range(short(\"a\"),short(\"z\")),conc(range(short(\"0\"),short(\"9\")),short(\"\\\\_\")))))))";
  /**
   * Attributes for productions that close a token left open by an insertion;
   * JobsTest.quoteInsertions expects this term on the newline and EOF productions.
   */
  public static final IStrategoTerm constattrs1 = parse("attrs([" + cons("INSERTEND") + "])");
  public static final IStrategoTerm constattrs2 = parse("attrs([" + RECOVER + "])");
  public static final IStrategoTerm constcontext_free_syntax0 = parse("context-free-syntax([])");
  /**
   * The water grammar. A WATERTOKEN is one or more word characters. A WATERTOKENSEPARATOR is one
   * character outside that class that is also not a space, tab, newline or carriage return. Either
   * one reduces to WATER with recover and its own cons, and WATER counts as layout. EOF matches
   * the empty string. The restrictions stop a WATERTOKEN from being followed by another word
   * character, which forces the longest token, and stop EOF from being followed by any character.
   * JobsTest checks that the default output contains exactly this term.
   */
  public static final IStrategoTerm constconc_grammars3 = parse("conc-grammars(lexical-syntax(["
    + "prod([iter(" + WC + ")],sort(\"WATERTOKEN\"),no-attrs),"
    + "prod([char-class(comp(simple-charclass(present(conc(range(short(\"A\"),short(\"Z\")),conc(range(short(\"a\"),short(\"z\")),"
    + "conc(range(short(\"0\"),short(\"9\")),conc(short(\"\\\\_\"),conc(short(\"\\\\ \"),conc(short(\"\\\\t\"),conc(short(\"\\\\n\"),short(\"\\\\r\"))))))))))))],"
    + "sort(\"WATERTOKENSEPARATOR\"),no-attrs),"
    + "prod([sort(\"WATERTOKEN\")],sort(\"WATER\"),attrs([" + RECOVER + "," + cons("WATERTOKEN") + "])),"
    + "prod([sort(\"WATERTOKENSEPARATOR\")],sort(\"WATER\"),attrs([" + RECOVER + "," + cons("WATERTOKENSEPARATOR") + "])),"
    + "prod([sort(\"WATER\")],layout,attrs([" + cons("WATER") + "])),"
    + "prod([],sort(\"EOF\"),no-attrs)]),"
    + "lexical-restrictions([follow([sort(\"WATERTOKEN\")],single(" + WC + ")),"
    + "follow([sort(\"EOF\")],single(char-class(comp(simple-charclass(absent)))))]))");

  /**
   * Builds the text of a cons annotation, quote escapes included: cons("WATER") yields
   * term(default(appl(unquoted("cons"),[fun(quoted("\"WATER\""))]))).
   */
  private static String cons(String name)
  {
    return "term(default(appl(unquoted(\"cons\"),[fun(quoted(\"\\\"" + name + "\\\"\"))])))";
  }

  private static IStrategoTerm str(String value)
  {
    return termFactory.makeString(value);
  }

  /**
   * The name goes in without escaping, so it must contain no quote or backslash; for example
   * attribute("current-sort") parses Attribute("current-sort",[],[]).
   */
  private static IStrategoTerm attribute(String name)
  {
    return parse("Attribute(\"" + name + "\",[],[])");
  }

  private static IStrategoTerm parse(String text)
  {
    return termFactory.parseFromString(text);
  }

  /**
   * The process always ends through System.exit, with 0 on success, 1 when the strategy fails, or
   * the status of a StrategoExit.
   */
  public static void main(String[] args)
  {
    Context context = new Context();
    int status;
    try
    {
      // A null result means the strategy failed, which gives status 1; any result term gives 0.
      status = main_make_permissive_0_0.instance.invoke(context, termFactory.makeList(java.util.Arrays.stream(args).map(termFactory::makeString).toArray(IStrategoTerm[]::new))) == null ? 1 : 0;
    }
    catch (StrategoExit exit)
    {
      // A StrategoExit thrown during the run, for example after --help or a reported error, ends
      // it with the status the exception carries and skips the mapping above.
      status = exit.getValue();
    }
    System.exit(status);
  }
}
