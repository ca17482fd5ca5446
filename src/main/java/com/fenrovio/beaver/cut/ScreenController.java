package com.fenrovio.beaver.cut;

/**
 * Passed to the BeaverGame constructor and then reachable through the static screenManager.
 */
public abstract interface ScreenController
{
  public abstract void showAchievements();

  public abstract void submitScore(int score);

  public abstract void login(Callback callback);

  public abstract void unlock(String id);

  public abstract void showOnlineScores();

  public abstract void logout(Callback callback);

  public abstract void signOut();

  public abstract void requestPlayerName(Callback callback);

  public abstract void showAd();

  public abstract void exit();
}
