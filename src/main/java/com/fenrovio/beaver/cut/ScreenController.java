/*
 * Platform services the game reaches through BeaverGame.screenManager: sign-in, scores,
 * achievements, player name, ads and exit.
 */
package com.fenrovio.beaver.cut;

public interface ScreenController
{
  void showAchievements();

  void submitScore(int score);

  void login(Callback callback);

  void unlock(String id);

  void showOnlineScores();

  void logout(Callback callback);

  void signOut();

  void requestPlayerName(Callback callback);

  void showAd();

  void exit();
}
