/* Stand-in for the absent org.spoofax.interpreter.terms library: the term factory, its immutable terms and an ATerm text reader. */
package org.spoofax.interpreter.terms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds immutable terms whose constructors are interned by arity and name in a static map, so
 * applications compare constructors by identity. Each term kind supplies its own node equality,
 * hash and ATerm text through a shared base class, which stores empty annotation lists as none and
 * caches the hash. The nested reader parses ATerm text by recursive descent over one position
 * index. It builds every node through the factory's own make methods, so parsed and built terms
 * are of the same kinds.
 */
public class TermFactory implements ITermFactory
{
  private static final Map<String, IStrategoConstructor> CONSTRUCTORS = new HashMap<>();

  private static final IStrategoTerm[] NO_KIDS = new IStrategoTerm[0];

  private static final Lst EMPTY = new Lst(null, null, null);

  public IStrategoConstructor makeConstructor(String name, int arity) { return CONSTRUCTORS.computeIfAbsent(arity + "/" + name, k -> new Ctor(name, arity)); }
  public IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... kids) { return new Appl(constructor, kids, null); }

  public IStrategoList makeList(IStrategoTerm... elements)
  {
    IStrategoList list = EMPTY;
    for (int i = elements.length - 1; i >= 0; i--)
      list = makeListCons(elements[i], list);
    return list;
  }

  public IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail) { return new Lst(head, tail, null); }
  public IStrategoTuple makeTuple(IStrategoTerm... kids) { return new Tuple(kids, null); }
  public IStrategoString makeString(String value) { return new Str(value, null); }
  public IStrategoInt makeInt(int value) { return new Int(value, null); }

  /** A term of another implementation (such as a lazily read one) is copied through its text. */
  public IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations)
  {
    Base base = term instanceof Base ? (Base) term : (Base) parseFromString(term.toString());
    return base.annotate(annotations);
  }

  public IStrategoTerm parseFromString(String text)
  {
    Reader reader = new Reader(text);
    IStrategoTerm term = reader.term();
    if (reader.peek() != 0)
      throw reader.error("trailing text");
    return term;
  }

  static final class Ctor implements IStrategoConstructor
  {
    final String name;
    final int arity;

    Ctor(String name, int arity)
    {
      this.name = name;
      this.arity = arity;
    }

    public String getName() { return name; }
    public int getArity() { return arity; }
  }

  /** Terms of other implementations are compared, hashed and printed through their own methods. */
  abstract static class Base implements IStrategoTerm
  {
    final IStrategoTerm[] kids;
    private final IStrategoList annos;
    private int hash;

    Base(IStrategoTerm[] kids, IStrategoList annos)
    {
      this.kids = kids;
      this.annos = annos == null || annos.isEmpty() ? null : annos;
    }

    abstract Base annotate(IStrategoList annos);

    /** Equality of everything but the annotations; o has the same term type. */
    abstract boolean sameNode(Base o);

    abstract int nodeHash();

    abstract void writeNode(StringBuilder sb);

    public IStrategoTerm getSubterm(int index) { return kids[index]; }
    public int getSubtermCount() { return kids.length; }
    public IStrategoList getAnnotations() { return annos == null ? EMPTY : annos; }

    public boolean match(IStrategoTerm other)
    {
      if (other == this)
        return true;
      if (!(other instanceof Base))
        return other != null && other.match(this);
      Base o = (Base) other;
      if (o.getTermType() != getTermType() || o.getSubtermCount() != getSubtermCount() || !sameNode(o))
        return false;
      IStrategoList a = getAnnotations(), b = o.getAnnotations();
      return a.isEmpty() ? b.isEmpty() : a.match(b);
    }

    boolean kidsMatch(Base o)
    {
      for (int i = 0; i < kids.length; i++)
        if (!kids[i].match(o.kids[i]))
          return false;
      return true;
    }

    int kidsHash(int h)
    {
      for (IStrategoTerm kid : kids)
        h = 31 * h + kid.hashCode();
      return h;
    }

    @Override
    public boolean equals(Object o) { return o instanceof IStrategoTerm && match((IStrategoTerm) o); }

    @Override
    public int hashCode()
    {
      if (hash == 0)
        hash = nodeHash();
      return hash;
    }

    @Override
    public String toString()
    {
      StringBuilder sb = new StringBuilder();
      write(sb, this);
      return sb.toString();
    }

    static void write(StringBuilder sb, IStrategoTerm t)
    {
      if (!(t instanceof Base)) {
        sb.append(t);
        return;
      }
      ((Base) t).writeNode(sb);
      if (!t.getAnnotations().isEmpty())
        items(sb, t.getAnnotations(), '{', '}');
    }

    static void items(StringBuilder sb, IStrategoList list, char open, char close)
    {
      sb.append(open);
      for (IStrategoList l = list; !l.isEmpty(); l = l.tail()) {
        if (l != list)
          sb.append(',');
        write(sb, l.head());
      }
      sb.append(close);
    }

    void writeKids(StringBuilder sb)
    {
      sb.append('(');
      for (int i = 0; i < kids.length; i++) {
        if (i > 0)
          sb.append(',');
        write(sb, kids[i]);
      }
      sb.append(')');
    }
  }

  static final class Appl extends Base implements IStrategoAppl
  {
    final IStrategoConstructor constructor;

    Appl(IStrategoConstructor constructor, IStrategoTerm[] kids, IStrategoList annos)
    {
      super(kids, annos);
      this.constructor = constructor;
    }

    public int getTermType() { return APPL; }
    public IStrategoConstructor getConstructor() { return constructor; }
    Base annotate(IStrategoList annos) { return new Appl(constructor, kids, annos); }
    boolean sameNode(Base o) { return ((Appl) o).constructor == constructor && kidsMatch(o); }
    int nodeHash() { return kidsHash(constructor.getName().hashCode()); }

    void writeNode(StringBuilder sb)
    {
      sb.append(constructor.getName());
      if (kids.length > 0)
        writeKids(sb);
    }
  }

  static final class Tuple extends Base implements IStrategoTuple
  {
    Tuple(IStrategoTerm[] kids, IStrategoList annos) { super(kids, annos); }
    public int getTermType() { return TUPLE; }
    Base annotate(IStrategoList annos) { return new Tuple(kids, annos); }
    boolean sameNode(Base o) { return kidsMatch(o); }
    int nodeHash() { return kidsHash(5); }
    void writeNode(StringBuilder sb) { writeKids(sb); }
  }

  /** A cons cell, or the empty list when head is null. */
  static final class Lst extends Base implements IStrategoList
  {
    final IStrategoTerm head;
    final IStrategoList tail;
    final int size;

    Lst(IStrategoTerm head, IStrategoList tail, IStrategoList annos)
    {
      super(null, annos);
      this.head = head;
      this.tail = tail;
      size = head == null ? 0 : tail.getSubtermCount() + 1;
    }

    public int getTermType() { return LIST; }
    public IStrategoTerm head() { return head; }
    public IStrategoList tail() { return tail; }
    public boolean isEmpty() { return head == null; }

    @Override
    public IStrategoTerm getSubterm(int index)
    {
      IStrategoList l = this;
      while (index-- > 0)
        l = l.tail();
      return l.head();
    }

    @Override
    public int getSubtermCount() { return size; }
    Base annotate(IStrategoList annos) { return new Lst(head, tail, annos); }

    boolean sameNode(Base o)
    {
      IStrategoList a = this, b = (IStrategoList) o;
      for (; !a.isEmpty(); a = a.tail(), b = b.tail())
        if (!a.head().match(b.head()))
          return false;
      return true;
    }

    int nodeHash()
    {
      int h = 2;
      for (IStrategoList l = this; !l.isEmpty(); l = l.tail())
        h = 31 * h + l.head().hashCode();
      return h;
    }

    void writeNode(StringBuilder sb) { items(sb, this, '[', ']'); }
  }

  static final class Str extends Base implements IStrategoString
  {
    final String value;

    Str(String value, IStrategoList annos)
    {
      super(NO_KIDS, annos);
      this.value = value;
    }

    public int getTermType() { return STRING; }
    public String stringValue() { return value; }
    Base annotate(IStrategoList annos) { return new Str(value, annos); }
    boolean sameNode(Base o) { return ((Str) o).value.equals(value); }
    int nodeHash() { return value.hashCode() + 4; }

    void writeNode(StringBuilder sb)
    {
      sb.append('"');
      for (char c : value.toCharArray()) {
        int i = "\"\\\n\t\r".indexOf(c);
        if (i < 0)
          sb.append(c);
        else
          sb.append('\\').append("\"\\ntr".charAt(i));
      }
      sb.append('"');
    }
  }

  static final class Int extends Base implements IStrategoInt
  {
    final int value;

    Int(int value, IStrategoList annos)
    {
      super(NO_KIDS, annos);
      this.value = value;
    }

    public int getTermType() { return INT; }
    public int intValue() { return value; }
    Base annotate(IStrategoList annos) { return new Int(value, annos); }
    boolean sameNode(Base o) { return ((Int) o).value == value; }
    int nodeHash() { return value * 31 + 3; }
    void writeNode(StringBuilder sb) { sb.append(value); }
  }

  private final class Reader
  {
    private final String s;
    private int p;

    Reader(String s) { this.s = s; }

    /** The next non-blank character, or 0 at the end. */
    char peek()
    {
      while (p < s.length() && Character.isWhitespace(s.charAt(p)))
        p++;
      return p < s.length() ? s.charAt(p) : 0;
    }

    IllegalArgumentException error(String what) { return new IllegalArgumentException("ATerm text: " + what + " at position " + p); }

    IStrategoTerm term()
    {
      char c = peek();
      IStrategoTerm t;
      if (c == '[') {
        p++;
        t = makeList(terms(']'));
      } else if (c == '(') {
        p++;
        t = makeTuple(terms(')'));
      } else if (c == '"') {
        t = makeString(string());
      } else if (c == '-' || c >= '0' && c <= '9') {
        int start = p++;
        while (p < s.length() && s.charAt(p) >= '0' && s.charAt(p) <= '9')
          p++;
        try {
          t = makeInt(Integer.parseInt(s.substring(start, p)));
        } catch (NumberFormatException e) {
          p = start;
          throw error("bad integer");
        }
      } else if (Character.isLetter(c) || c == '_') {
        int start = p;
        while (p < s.length() && (Character.isLetterOrDigit(s.charAt(p)) || "_-'$".indexOf(s.charAt(p)) >= 0))
          p++;
        String name = s.substring(start, p);
        IStrategoTerm[] kids = NO_KIDS;
        if (peek() == '(') {
          p++;
          kids = terms(')');
        }
        t = makeAppl(makeConstructor(name, kids.length), kids);
      } else {
        throw error(c == 0 ? "unexpected end" : "unexpected '" + c + "'");
      }
      if (peek() == '{') {
        p++;
        t = annotateTerm(t, makeList(terms('}')));
      }
      return t;
    }

    IStrategoTerm[] terms(char close)
    {
      List<IStrategoTerm> terms = new ArrayList<>();
      if (peek() != close) {
        terms.add(term());
        while (peek() == ',') {
          p++;
          terms.add(term());
        }
      }
      if (peek() != close)
        throw error("expected '" + close + "'");
      p++;
      return terms.toArray(NO_KIDS);
    }

    String string()
    {
      StringBuilder sb = new StringBuilder();
      for (p++; p < s.length(); p++) {
        char c = s.charAt(p);
        if (c == '"') {
          p++;
          return sb.toString();
        }
        if (c == '\\' && ++p < s.length()) {
          int i = "\"\\ntr".indexOf(s.charAt(p));
          if (i < 0)
            throw error("bad escape");
          c = "\"\\\n\t\r".charAt(i);
        }
        sb.append(c);
      }
      throw error("unterminated string");
    }
  }
}
