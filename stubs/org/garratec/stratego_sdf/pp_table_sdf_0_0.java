/* Stand-in for the absent org.garratec.stratego_sdf library: pp-table-sdf, the SDF2 pretty-print table (format: ast2box_0_1). */
package org.garratec.stratego_sdf;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * Ignores the current term and returns a fixed pretty-print table, parsed anew from ATerm text on
 * each call. Each PP-Entry pairs a constructor name and arity with a box layout.
 */
public class pp_table_sdf_0_0 extends Strategy
{
  public static pp_table_sdf_0_0 instance = new pp_table_sdf_0_0();

  private static final String TABLE = """
    [PP-Entry("definition",1,V([S("definition"),Arg(1)])),
     PP-Entry("module",3,V([H(" ",[S("module"),Arg(1)]),Arg(2),Arg(3)])),
     PP-Entry("module",1,Arg(1)),
     PP-Entry("unparameterized",1,Arg(1)),
     PP-Entry("parameterized",2,H("",[Arg(1),S("["),H(" ",Arg(2)),S("]")])),
     PP-Entry("imports",1,H(" ",[S("imports"),Arg(1)])),
     PP-Entry("exports",1,V([S("exports"),I(Arg(1))])),
     PP-Entry("hiddens",1,V([S("hiddens"),I(Arg(1))])),
     PP-Entry("conc-grammars",2,V([Arg(1),Arg(2)])),
     PP-Entry("syntax",1,V([S("syntax"),I(Arg(1))])),
     PP-Entry("lexical-syntax",1,V([S("lexical syntax"),I(Arg(1))])),
     PP-Entry("context-free-syntax",1,V([S("context-free syntax"),I(Arg(1))])),
     PP-Entry("kernel-start-symbols",1,H(" ",[S("start-symbols"),Arg(1)])),
     PP-Entry("lexical-start-symbols",1,H(" ",[S("lexical start-symbols"),Arg(1)])),
     PP-Entry("context-free-start-symbols",1,H(" ",[S("context-free start-symbols"),Arg(1)])),
     PP-Entry("restrictions",1,V([S("restrictions"),I(Arg(1))])),
     PP-Entry("lexical-restrictions",1,V([S("lexical restrictions"),I(Arg(1))])),
     PP-Entry("context-free-restrictions",1,V([S("context-free restrictions"),I(Arg(1))])),
     PP-Entry("follow",2,H(" ",[Arg(1),S("-/-"),Arg(2)])),
     PP-Entry("single",1,Arg(1)),
     PP-Entry("sorts",1,H(" ",[S("sorts"),Arg(1)])),
     PP-Entry("priorities",1,V([S("priorities"),I(H(", ",Arg(1)))])),
     PP-Entry("context-free-priorities",1,V([S("context-free priorities"),I(H(", ",Arg(1)))])),
     PP-Entry("lexical-priorities",1,V([S("lexical priorities"),I(H(", ",Arg(1)))])),
     PP-Entry("chain",1,H(" > ",Arg(1))),
     PP-Entry("simple-group",1,Arg(1)),
     PP-Entry("prods-group",1,H(" ",[S("{"),Arg(1),S("}")])),
     PP-Entry("assoc-group",2,H(" ",[H("",[S("{"),Arg(1),S(":")]),Arg(2),S("}")])),
     PP-Entry("assoc",3,H(" ",[Arg(1),Arg(2),Arg(3)])),
     PP-Entry("variables",1,V([S("variables"),I(Arg(1))])),
     PP-Entry("lexical-variables",1,V([S("lexical variables"),I(Arg(1))])),
     PP-Entry("aliases",1,V([S("aliases"),I(Arg(1))])),
     PP-Entry("alias",2,H(" ",[Arg(1),S("->"),Arg(2)])),
     PP-Entry("prod",3,H(" ",[Arg(1),S("->"),Arg(2),Arg(3)])),
     PP-Entry("lit",1,Arg(1)),
     PP-Entry("sort",1,Arg(1)),
     PP-Entry("lex",1,H("",[S("<"),Arg(1),S("-LEX>")])),
     PP-Entry("cf",1,H("",[S("<"),Arg(1),S("-CF>")])),
     PP-Entry("label",2,H("",[Arg(1),S(":"),Arg(2)])),
     PP-Entry("ci-lit",1,Arg(1)),
     PP-Entry("empty",0,S("()")),
     PP-Entry("tuple",2,H("",[S("<"),H(", ",[Arg(1),Arg(2)]),S(">")])),
     PP-Entry("func",2,H("",[S("("),H(" ",[Arg(1),S("=>"),Arg(2)]),S(")")])),
     PP-Entry("varsym",1,H("",[S("<"),Arg(1),S("-VAR>")])),
     PP-Entry("start",0,S("START")),
     PP-Entry("file-start",0,S("FILE-START")),
     PP-Entry("layout",0,S("LAYOUT")),
     PP-Entry("iter",1,H("",[Arg(1),S("+")])),
     PP-Entry("iter-star",1,H("",[Arg(1),S("*")])),
     PP-Entry("iter-sep",2,H("",[S("{"),H(" ",[Arg(1),Arg(2)]),S("}+")])),
     PP-Entry("iter-star-sep",2,H("",[S("{"),H(" ",[Arg(1),Arg(2)]),S("}*")])),
     PP-Entry("opt",1,H("",[Arg(1),S("?")])),
     PP-Entry("seq",2,H("",[S("("),H(" ",[Arg(1),Arg(2)]),S(")")])),
     PP-Entry("alt",2,H("",[S("("),H(" ",[Arg(1),S("|"),Arg(2)]),S(")")])),
     PP-Entry("char-class",1,Arg(1)),
     PP-Entry("simple-charclass",1,H("",[S("["),Arg(1),S("]")])),
     PP-Entry("comp",1,H("",[S("~"),Arg(1)])),
     PP-Entry("diff",2,H("",[S("("),H(" ",[Arg(1),S("/"),Arg(2)]),S(")")])),
     PP-Entry("isect",2,H("",[S("("),H(" ",[Arg(1),S("/\\\\"),Arg(2)]),S(")")])),
     PP-Entry("union",2,H("",[S("("),H(" ",[Arg(1),S("\\\\/"),Arg(2)]),S(")")])),
     PP-Entry("present",1,Arg(1)),
     PP-Entry("absent",0,S("")),
     PP-Entry("range",2,H("",[Arg(1),S("-"),Arg(2)])),
     PP-Entry("conc",2,H("",[Arg(1),Arg(2)])),
     PP-Entry("short",1,Arg(1)),
     PP-Entry("numeric",1,Arg(1)),
     PP-Entry("attrs",1,H("",[S("{"),H(", ",Arg(1)),S("}")])),
     PP-Entry("no-attrs",0,S("")),
     PP-Entry("reject",0,S("reject")),
     PP-Entry("prefer",0,S("prefer")),
     PP-Entry("avoid",0,S("avoid")),
     PP-Entry("bracket",0,S("bracket")),
     PP-Entry("assoc",1,Arg(1)),
     PP-Entry("left",0,S("left")),
     PP-Entry("right",0,S("right")),
     PP-Entry("non-assoc",0,S("non-assoc")),
     PP-Entry("assoc",0,S("assoc")),
     PP-Entry("id",1,H("",[S("id("),Arg(1),S(")")])),
     PP-Entry("term",1,Arg(1)),
     PP-Entry("default",1,Arg(1)),
     PP-Entry("appl",2,H("",[Arg(1),S("("),H(", ",Arg(2)),S(")")])),
     PP-Entry("fun",1,Arg(1)),
     PP-Entry("unquoted",1,Arg(1)),
     PP-Entry("quoted",1,Arg(1))]""";

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return context.getFactory().parseFromString(TABLE);
  }
}
