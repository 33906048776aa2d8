/* Stand-in for the absent org.garratec.lang runtime: a term read on first use from a bundled ATerm text resource. */
package org.garratec.lang;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;

public class ImportTerm implements IStrategoTerm
{
  private final Class<?> owner;
  private final String resourceName;
  private IStrategoTerm term;

  public ImportTerm(Class<?> owner, String resourceName)
  {
    this.owner = owner;
    this.resourceName = resourceName;
  }

  private IStrategoTerm term()
  {
    if (term == null) {
      try (InputStream in = owner.getResourceAsStream(resourceName)) {
        if (in == null)
          throw new IllegalStateException("missing resource " + resourceName + " of " + owner.getName());
        term = new TermFactory().parseFromString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    return term;
  }

  public int getTermType() { return term().getTermType(); }
  public IStrategoTerm getSubterm(int index) { return term().getSubterm(index); }
  public int getSubtermCount() { return term().getSubtermCount(); }
  public IStrategoList getAnnotations() { return term().getAnnotations(); }
  public boolean match(IStrategoTerm other) { return term().match(other); }
  @Override
  public boolean equals(Object o) { return term().equals(o); }
  @Override
  public int hashCode() { return term().hashCode(); }
  @Override
  public String toString() { return term().toString(); }
}
