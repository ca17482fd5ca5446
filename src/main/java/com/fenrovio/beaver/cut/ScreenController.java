package com.fenrovio.beaver.cut;

/**
 * Passed to the BeaverGame constructor and then reachable through the static screenManager.
 */
public abstract interface ScreenController
{
  public abstract void pause();

  public abstract void setLevel(int level);

  public abstract void changeScreen(Callback callback);

  public abstract void setName(String name);

  public abstract void resume();

  public abstract void addScreen(Callback callback);

  public abstract void reset();

  public abstract void removeScreen(Callback callback);

  public abstract void exit();
}
