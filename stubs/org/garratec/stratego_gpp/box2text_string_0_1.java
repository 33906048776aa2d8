/* Stand-in for the absent org.garratec.stratego_gpp library: box2text-string(|width), a box rendered as lines of text. */
package org.garratec.stratego_gpp;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.garratec.lang.Context;
import org.garratec.lang.Strategy;

/**
 * S(text) is one line (none if empty); H(sep, boxes) joins the last line of each box to the first of the next with sep,
 * nested lists spliced in; V(boxes) or a bare list stacks lines; I(box) indents by 2. Lines are not broken at the width.
 */
public class box2text_string_0_1 extends Strategy
{
  public static box2text_string_0_1 instance = new box2text_string_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm width)
  {
    return context.getFactory().makeString(String.join("\n", lines(current)));
  }

  private static List<String> lines(IStrategoTerm box)
  {
    List<String> out = new ArrayList<>();
    if (box.getTermType() == IStrategoTerm.LIST)
    {
      for (int i = 0; i < box.getSubtermCount(); i++)
        out.addAll(lines(box.getSubterm(i)));
      return out;
    }
    switch (((IStrategoAppl) box).getConstructor().getName())
    {
      case "S":
        String s = ((IStrategoString) box.getSubterm(0)).stringValue();
        if (!s.isEmpty())
          out.add(s);
        return out;
      case "H":
        join(out, ((IStrategoString) box.getSubterm(0)).stringValue(), box.getSubterm(1));
        return out;
      case "I":
        for (String line : lines(box.getSubterm(0)))
          out.add("  " + line);
        return out;
      default:
        return lines(box.getSubterm(0));
    }
  }

  private static void join(List<String> out, String sep, IStrategoTerm boxes)
  {
    for (int i = 0; i < boxes.getSubtermCount(); i++)
    {
      IStrategoTerm box = boxes.getSubterm(i);
      if (box.getTermType() == IStrategoTerm.LIST)
      {
        join(out, sep, box);
        continue;
      }
      List<String> more = lines(box);
      if (more.isEmpty())
        continue;
      if (!out.isEmpty())
        more.set(0, out.remove(out.size() - 1) + sep + more.get(0));
      out.addAll(more);
    }
  }
}
