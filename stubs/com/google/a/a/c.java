/* Stand-in for Google Play services, which no registry serves: only what the project calls. */
package com.google.a.a;

/** Argument and state checks. */
public final class c
{
  public static void a(boolean state, Object message)
  {
    if (!state)
      throw new IllegalStateException(String.valueOf(message));
  }

  public static void b(boolean argument, Object message)
  {
    if (!argument)
      throw new IllegalArgumentException(String.valueOf(message));
  }
}
