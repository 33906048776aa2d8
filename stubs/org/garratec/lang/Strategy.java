/* Stand-in for the absent org.garratec.lang runtime: the base of every strategy, with each invoke shape the code uses. */
package org.garratec.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public class Strategy
{
  public String getName()
  {
    return getClass().getSimpleName();
  }

  public IStrategoTerm invokeDynamic(Context context, IStrategoTerm current, Strategy[] strategies, IStrategoTerm[] terms)
  {
    throw new IllegalArgumentException("Illegal arguments for " + getName());
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    throw new UnsupportedOperationException(getName() + " has no invoke_0_0");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1)
  {
    throw new UnsupportedOperationException(getName() + " has no invoke_0_1");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2)
  {
    throw new UnsupportedOperationException(getName() + " has no invoke_0_2");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3)
  {
    throw new UnsupportedOperationException(getName() + " has no invoke_0_3");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4)
  {
    throw new UnsupportedOperationException(getName() + " has no invoke_0_4");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4, IStrategoTerm t5)
  {
    throw new UnsupportedOperationException(getName() + " has no invoke_0_5");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1)
  {
    throw new UnsupportedOperationException(getName() + " has no invoke_1_0");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, IStrategoTerm t1, IStrategoTerm t2)
  {
    throw new UnsupportedOperationException(getName() + " has no invoke_1_2");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4)
  {
    throw new UnsupportedOperationException(getName() + " has no invoke_1_4");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2)
  {
    throw new UnsupportedOperationException(getName() + " has no invoke_2_0");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, IStrategoTerm t1)
  {
    throw new UnsupportedOperationException(getName() + " has no invoke_2_1");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4, IStrategoTerm t5)
  {
    throw new UnsupportedOperationException(getName() + " has no invoke_2_5");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4, IStrategoTerm t5, IStrategoTerm t6)
  {
    throw new UnsupportedOperationException(getName() + " has no invoke_2_6");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3)
  {
    throw new UnsupportedOperationException(getName() + " has no invoke_3_0");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4, IStrategoTerm t5)
  {
    throw new UnsupportedOperationException(getName() + " has no invoke_3_5");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4, IStrategoTerm t5, IStrategoTerm t6)
  {
    throw new UnsupportedOperationException(getName() + " has no invoke_3_6");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3, Strategy s4, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4, IStrategoTerm t5)
  {
    throw new UnsupportedOperationException(getName() + " has no invoke_4_5");
  }
}
