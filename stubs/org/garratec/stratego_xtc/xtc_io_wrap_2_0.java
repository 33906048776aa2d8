/* Stand-in for the absent org.garratec.stratego_xtc library: io-wrap(opts, s), the command-line I/O of the program. */
package org.garratec.stratego_xtc;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.garratec.lang.Context;
import org.garratec.lang.StrategoExit;
import org.garratec.lang.Strategy;
import org.garratec.lang.Term;
import org.garratec.stratego_lib.get_config_0_0;
import org.garratec.stratego_lib.log_0_3;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

/**
 * Invokes opts once on Help, then reads the arguments. -i and -o name the input and output files,
 * and -h prints usage with the Help lines from get-config and exits 0. opts must consume any other
 * argument, or the run exits 1. The input is read as ATerm text and rewritten by body. The result
 * is written with a newline, raw if it is a string and as ATerm text otherwise.
 */
public class xtc_io_wrap_2_0 extends Strategy
{
  public static xtc_io_wrap_2_0 instance = new xtc_io_wrap_2_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm args, Strategy opts, Strategy body)
  {
    ITermFactory factory = context.getFactory();
    context.invokePrimitive("SSL_hashtable_reset", args, Term.NO_STRATEGIES, new IStrategoTerm[] { get_config_0_0.table(context) });
    IStrategoTerm help = factory.makeAppl(factory.makeConstructor("Help", 0));
    opts.invoke(context, help);
    String in = null, out = null;
    IStrategoList rest = (IStrategoList) args;
    while (!rest.isEmpty())
    {
      String arg = log_0_3.text(rest.head());
      IStrategoList tail = rest.tail();
      if ((arg.equals("-i") || arg.equals("--input")) && !tail.isEmpty())
      {
        in = log_0_3.text(tail.head());
        rest = tail.tail();
      }
      else if ((arg.equals("-o") || arg.equals("--output")) && !tail.isEmpty())
      {
        out = log_0_3.text(tail.head());
        rest = tail.tail();
      }
      else if (arg.equals("-h") || arg.equals("--help"))
      {
        StringBuilder b = new StringBuilder("Usage: java -jar permissive.jar [options]\nOptions:\n"
            + "  -i FILE | --input FILE   the input definition (default: stdin)\n"
            + "  -o FILE | --output FILE   the output file (default: stdout)\n");
        IStrategoTerm lines = get_config_0_0.instance.invoke(context, help);
        for (IStrategoList l = (IStrategoList) (lines == null ? factory.makeList() : lines); !l.isEmpty(); l = l.tail())
          b.append("  ").append(log_0_3.text(l.head())).append('\n');
        System.out.print(b.append("  -h | --help   show this help\n"));
        System.out.flush();
        throw new StrategoExit(0);
      }
      else
      {
        IStrategoTerm r = opts.invoke(context, rest);
        if (r == null)
          return fail("unknown option " + arg + " (use --help to list the options)");
        rest = (IStrategoList) r;
      }
    }
    IStrategoTerm input;
    try
    {
      input = factory.parseFromString(in == null ? new String(System.in.readAllBytes(), StandardCharsets.UTF_8) : Files.readString(Path.of(in)));
    }
    catch (IOException e)
    {
      return fail("cannot read input file " + in);
    }
    catch (RuntimeException e)
    {
      return fail("cannot parse the input: " + e.getMessage());
    }
    IStrategoTerm result = body.invoke(context, input);
    if (result == null)
      return fail("rewriting failed");
    String text = (result.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) result).stringValue() : result.toString()) + "\n";
    if (out == null)
    {
      System.out.print(text);
      System.out.flush();
    }
    else
      try
      {
        Files.writeString(Path.of(out), text);
      }
      catch (IOException e)
      {
        return fail("cannot write output file " + out);
      }
    return result;
  }

  private static IStrategoTerm fail(String message)
  {
    System.err.println("permissive: " + message);
    throw new StrategoExit(1);
  }
}
