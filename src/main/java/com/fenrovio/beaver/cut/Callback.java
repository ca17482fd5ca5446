package com.fenrovio.beaver.cut;

/**
 * A parameterless action handed to the ScreenController screen operations.
 */
public abstract interface Callback
{
  public abstract void run();
}
