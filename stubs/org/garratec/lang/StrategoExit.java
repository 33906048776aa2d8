/* Stand-in for the absent org.garratec.lang runtime: thrown by the exit strategy to end a run with a status. */
package org.garratec.lang;

public class StrategoExit extends RuntimeException
{
  private final int value;

  public StrategoExit(int value)
  {
    super("exit " + value);
    this.value = value;
  }

  public int getValue()
  {
    return value;
  }
}
