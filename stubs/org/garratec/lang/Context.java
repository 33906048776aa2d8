/* Stand-in for the absent org.garratec.lang runtime: the evaluation context (term factory, frame names, primitives). */
package org.garratec.lang;

import java.util.ArrayDeque;
import java.util.HashMap;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;

public class Context
{
  private final ITermFactory factory = new TermFactory();

  private final ArrayDeque<String> frames = new ArrayDeque<>();

  public void push(String name) { frames.push(name); }
  public void popOnSuccess() { frames.pop(); }
  public void popOnFailure() { frames.pop(); }
  public ITermFactory getFactory() { return factory; }

  public IStrategoTerm invokePrimitive(String name, IStrategoTerm current, Strategy[] svars, IStrategoTerm[] tvars)
  {
    switch (name) {
      case "SSL_get_constructor":
        return factory.makeString(tvars[0] instanceof IStrategoAppl ? ((IStrategoAppl) tvars[0]).getConstructor().getName() : "");
      case "SSL_get_arguments": {
        IStrategoTerm[] kids = new IStrategoTerm[tvars[0].getSubtermCount()];
        for (int i = 0; i < kids.length; i++)
          kids[i] = tvars[0].getSubterm(i);
        return factory.makeList(kids);
      }
      case "SSL_mkterm": {
        if (!(tvars[0] instanceof IStrategoString) || !(tvars[1] instanceof IStrategoList))
          return null;
        IStrategoList list = (IStrategoList) tvars[1];
        IStrategoTerm[] kids = new IStrategoTerm[list.getSubtermCount()];
        for (int i = 0; !list.isEmpty(); list = list.tail())
          kids[i++] = list.head();
        return factory.makeAppl(factory.makeConstructor(((IStrategoString) tvars[0]).stringValue(), kids.length), kids);
      }
      case "SSL_stacktrace_get_all_frame_names":
        return factory.makeList(frames.stream().map(factory::makeString).toArray(IStrategoTerm[]::new));
      case "SSL_hashtable_create":
        return new Hashtable(factory);
      case "SSL_hashtable_get":
        return ((Hashtable) tvars[0]).map.get(tvars[1]);
      case "SSL_hashtable_put":
        ((Hashtable) tvars[0]).map.put(tvars[1], tvars[2]);
        return tvars[0];
      case "SSL_hashtable_reset":
        ((Hashtable) tvars[0]).map.clear();
        return tvars[0];
      default:
        throw new IllegalArgumentException("unknown primitive " + name);
    }
  }

  /** A mutable table as a term; it matches only itself. */
  static final class Hashtable implements IStrategoAppl
  {
    final HashMap<IStrategoTerm, IStrategoTerm> map = new HashMap<>();
    private final IStrategoConstructor constructor;
    private final IStrategoList annos;

    Hashtable(ITermFactory factory)
    {
      constructor = factory.makeConstructor("Hashtable", 0);
      annos = factory.makeList();
    }

    public IStrategoConstructor getConstructor() { return constructor; }
    public int getTermType() { return APPL; }
    public IStrategoTerm getSubterm(int index) { throw new IndexOutOfBoundsException(index); }
    public int getSubtermCount() { return 0; }
    public IStrategoList getAnnotations() { return annos; }
    public boolean match(IStrategoTerm other) { return other == this; }
  }
}
