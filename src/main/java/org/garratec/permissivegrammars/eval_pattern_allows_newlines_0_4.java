/*
 * Walks the pattern and all its descendants in pre-order and succeeds on the first node that
 * eval_in_iter_pattern_0_4 accepts and for which newline holds; the grammar root is computed once
 * before the walk. newline descends through symbol terms, resolves a sort through the left-hand
 * sides that definitions collects under the root, and decides character classes with holdsNewline,
 * which evaluates the class operators for code 10 and uses code to read single characters. Success
 * returns the input term, otherwise null.
 */
package org.garratec.permissivegrammars;

import java.util.HashSet;
import java.util.Set;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * Succeeds on a symbol pattern in which some iterated symbol can produce a newline: a character
 * class holding code 10, a sort defined by a lexical or kernel production that can, or a
 * composite symbol with such a part.
 */
public class eval_pattern_allows_newlines_0_4 extends Strategy
{
  public static eval_pattern_allows_newlines_0_4 instance = new eval_pattern_allows_newlines_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parent, IStrategoTerm parents, IStrategoTerm cache, IStrategoTerm mode)
  {
    context.push("eval_pattern_allows_newlines_0_4");
    IStrategoTerm unknown = make_permissive.constUnknownParent0;
    // A non-empty list is looked up through its first element; one root then serves every node,
    // and a null root makes every node fail the check below.
    IStrategoTerm root = eval_root_0_4.instance.invoke(context, term.getTermType() == IStrategoTerm.LIST && term.getSubtermCount() > 0 ? term.getSubterm(0) : term, unknown, parents, cache, mode);
    for (IStrategoTerm node : nodes(term, new java.util.ArrayList<>()))
    {
      // Each node starts with a new visited set, so sorts explored for one node are explored again
      // for the next.
      if (eval_in_iter_pattern_0_4.instance.invoke(context, node, unknown, parents, cache, mode) != null && root != null && newline(node, root, new HashSet<>()))
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

  /**
   * Parents come before their children; the given list is filled and also returned.
   */
  private static java.util.List<IStrategoTerm> nodes(IStrategoTerm term, java.util.List<IStrategoTerm> into)
  {
    into.add(term);
    for (IStrategoTerm kid : aster_initialize_node_0_2.children(term))
      nodes(kid, into);
    return into;
  }

  private static boolean newline(IStrategoTerm symbol, IStrategoTerm root, Set<String> visited)
  {
    if (symbol.getTermType() == IStrategoTerm.LIST)
      return aster_initialize_node_0_2.children(symbol).stream().anyMatch(kid -> newline(kid, root, visited));
    if (symbol.getTermType() != IStrategoTerm.APPL)
      return false;
    String name = ((IStrategoAppl) symbol).getConstructor().getName();
    if (name.equals("char-class"))
      return holdsNewline(symbol.getSubterm(0));
    if (name.equals("lex") || name.equals("cf"))
      return newline(symbol.getSubterm(0), root, visited);
    if (name.equals("sort"))
    {
      String sort = ((IStrategoString) symbol.getSubterm(0)).stringValue();
      // visited spans the whole search for one node, so a sort met again, as in a recursive
      // production, gives false instead of looping; a sort counts only through its productions'
      // left-hand sides.
      return visited.add(sort) && definitions(root, sort, false, new java.util.ArrayList<>()).stream().anyMatch(lhs -> newline(lhs, root, visited));
    }
    return !name.equals("lit") && aster_initialize_node_0_2.children(symbol).stream().anyMatch(kid -> newline(kid, root, visited));
  }

  /** The left-hand sides of the lexical and kernel productions of a sort. */
  private static java.util.List<IStrategoTerm> definitions(IStrategoTerm term, String sort, boolean lexical, java.util.List<IStrategoTerm> into)
  {
    if (term.getTermType() == IStrategoTerm.APPL)
    {
      IStrategoAppl appl = (IStrategoAppl) term;
      // Once a lexical-syntax or syntax section sets the flag, it stays on for everything below,
      // so only productions in those sections are taken.
      lexical |= appl.getConstructor() == make_permissive._conslexical_syntax_1 || appl.getConstructor() == make_permissive._conssyntax_1;
      if (lexical && appl.getConstructor() == make_permissive._consprod_3)
      {
        IStrategoTerm result = term.getSubterm(1);
        // Strips single-child wrappers whose child is an application, so lex(sort(X)) reaches
        // sort(X); the loop stops at sort because its child is a string.
        while (result.getTermType() == IStrategoTerm.APPL && result.getSubtermCount() == 1 && result.getSubterm(0).getTermType() == IStrategoTerm.APPL)
          result = result.getSubterm(0);
        if (result.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) result).getConstructor() == make_permissive._conssort_1 && sort.equals(((IStrategoString) result.getSubterm(0)).stringValue()))
          into.add(term.getSubterm(0));
        return into;
      }
    }
    for (IStrategoTerm kid : aster_initialize_node_0_2.children(term))
      definitions(kid, sort, lexical, into);
    return into;
  }

  /** Whether a character class term holds the newline character. */
  private static boolean holdsNewline(IStrategoTerm cc)
  {
    String name = cc.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) cc).getConstructor().getName() : "";
    switch (name)
    {
      case "comp":
        return !holdsNewline(cc.getSubterm(0));
      case "diff":
        return holdsNewline(cc.getSubterm(0)) && !holdsNewline(cc.getSubterm(1));
      case "isect":
        return holdsNewline(cc.getSubterm(0)) && holdsNewline(cc.getSubterm(1));
      case "union":
      case "conc":
        return holdsNewline(cc.getSubterm(0)) || holdsNewline(cc.getSubterm(1));
      case "simple-charclass":
      case "present":
        return holdsNewline(cc.getSubterm(0));
      case "range":
        // The bounds are inclusive: a range whose ends decode to 9 and 11 holds the newline, and
        // one starting at 11 does not.
        return code(cc.getSubterm(0)) <= 10 && 10 <= code(cc.getSubterm(1));
      case "short":
      case "numeric":
        return code(cc) == 10;
      default:
        return false;
    }
  }

  private static int code(IStrategoTerm character)
  {
    String text = ((IStrategoString) character.getSubterm(0)).stringValue();
    if (((IStrategoAppl) character).getConstructor().getName().equals("numeric"))
      return Integer.parseInt(text.substring(1));
    if (text.length() == 1)
      return text.charAt(0);
    int escape = "ntr".indexOf(text.charAt(1));
    // Escaped n, t and r map to the newline, tab and carriage return codes; any other escaped
    // character stands for itself.
    return escape >= 0 ? "\n\t\r".charAt(escape) : text.charAt(1);
  }
}
