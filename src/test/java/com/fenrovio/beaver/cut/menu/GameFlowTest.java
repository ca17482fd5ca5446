/*
 * Plays one game from the main menu and carries it from test to test in order: the opening
 * messages and the first cut, the score of each cut against the band, the end of a level and a
 * game over, achievement unlocks, then resuming a saved game from the menu. Each step runs on the
 * render thread through Harness, and the waits poll the screen's fields and messages instead of
 * sleeping for a fixed time.
 */
package com.fenrovio.beaver.cut.menu;

import static com.fenrovio.beaver.cut.menu.Screens.awaitMessage;
import static com.fenrovio.beaver.cut.menu.Screens.hud;
import static com.fenrovio.beaver.cut.menu.Screens.round;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.utils.Timer;
import com.fenrovio.beaver.cut.Harness;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** One game, played on from test to test. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class GameFlowTest
{
  /** The height of the bars' line; the level 1 band runs from 112 to 208 above the panel's bottom. */
  private static final float BARS = 124;
  private static GameScreen game;
  /**
   * Each play of the cut sound adds one value here; the list takes additions from the render
   * thread while the test thread reads it.
   */
  private static final List<Float> cutSounds = new CopyOnWriteArrayList<>();

  @BeforeAll
  static void start() throws Exception
  {
    Harness.start();
  }

  @Test
  @Order(1)
  void aNewGameShowsItsLevelAndGoalThenTheNextTouchCutsTheFallingPanel() throws Exception
  {
    Harness.tap(Harness.awaitScreen(MainMenuScreen.class).newGameButton);
    game = Harness.awaitScreen(GameScreen.class);
    GameScreen.cutSound = Screens.recording(cutSounds);
    awaitMessage(game, "Level 1");
    awaitMessage(game, "Goal: 15");
    Harness.await("the choice", 5, () -> game.choiceVisible);
    Harness.tap(game.continueButton);
    awaitMessage(game, "Cut 1");
    long announced = System.nanoTime();
    Harness.await("the panel to fall", 5, () -> game.roundActive);
    double waited = (System.nanoTime() - announced) / 1e9;
    // The bounds allow for frame and polling delay around the wait before the panel falls.
    assertTrue(waited > 1.9 && waited < 3, "the panel fell after " + waited + " s");

    float barX = Harness.onRender(() -> game.leftBar.getX());
    // Any touch on the game layer starts the cut, so the point is arbitrary; the left bar moving
    // right shows that the bars started.
    Harness.tap(game.gameLayer, 700, 400);
    Harness.await("the bars", 5, () -> game.leftBar.getX() > barX);
    Harness.await("the score", 10, () -> game.messageLabel.getText().toString().matches("[+-]\\d+"));
    int change = Integer.parseInt(Harness.onRender(() -> game.messageLabel.getText().toString()).replace("+", ""));
    // The score cannot go below zero, so a loss on a score of 0 still leaves 0.
    assertEquals(Math.max(0, change), game.score);
    Harness.await("the HUD", 5, () -> hud(game).equals("Level: 1 (15)\nCut: 2\nScore: " + game.score));
    awaitMessage(game, "Cut 2");
  }

  @Test
  @Order(2)
  void aCutScoresByHowNearItFallsToTheBandAndAnUncutPanelCostsTen() throws Exception
  {
    cutSounds.clear();
    // How far the bars cut above the panel's bottom, and the score: through the band, 12 below
    // it, 32 below, 12 above, 72 below, and 107 below.
    int[][] cuts = {{160, 10}, {100, 7}, {80, 5}, {220, 7}, {40, 2}, {5, 0}};
    for (int[] cut : cuts)
    {
      int before = game.score;
      round(game, BARS - cut[0], true);
      assertFalse(Harness.onRender(() -> {
        game.panel.act(1 / 60f);
        return game.panel.isOffscreen();
      }), "scored while the pieces fly up");
      awaitMessage(game, "+" + cut[1]);
      assertEquals(before + cut[1], game.score);
    }
    Harness.run(() -> game.score = 4);
    // A round with no cut costs 10: from 4 the score would be -6, and it is held at 0.
    round(game, -200, false);
    awaitMessage(game, "-10");
    assertEquals(0, game.score);
    // Six cuts give six plays of the cut sound, each recorded as 0.8; the uncut round adds none.
    assertEquals(Collections.nCopies(cuts.length, 0.8f), cutSounds);
  }

  @Test
  @Order(3)
  void afterThreeCutsAMetGoalGivesTheNextLevelAndAMissedOneEndsTheGame() throws Exception
  {
    Harness.run(() -> {
      // Three cuts done and 10 points: one cut through the band makes 20, past the goal of 15, so
      // the fourth cut ends the level and RoundEndTask sets up level 2.
      game.cutCount = 3;
      game.score = 10;
    });
    round(game, BARS - 160, true);
    awaitMessage(game, "Level 2");
    awaitMessage(game, "Goal: 30");

    Harness.run(() -> {
      game.cutCount = 3;
      game.score = 0;
      game.displayScore = 0;
    });
    // From 0, a cut 40 above the panel's bottom, 72 below the band, gives 2, short of the goal of
    // 30, so the game fails.
    round(game, BARS - 40, true);
    awaitMessage(game, "Goal failed");
    awaitMessage(game, "New High Score: 2");
    assertEquals("Level: 2 (30)\nCut: 3\nScore: 2", hud(game));
    assertEquals("RETRY", Harness.onRender(() -> game.continueLabel.getText().toString()));
    // After a game over the continue button retries, restarting at level 1 with the counters
    // reset.
    Harness.tap(game.continueButton);
    awaitMessage(game, "Level 1");
    Harness.await("the HUD", 5, () -> hud(game).equals("Level: 1 (15)\nCut: 1\nScore: 0"));
  }

  @Test
  @Order(4)
  void levelsSixElevenSixteenAndAHundredAndTenCutsThroughTheBandInARowUnlockAchievements() throws Exception
  {
    Harness.run(() -> Harness.launcher.login(() -> { }));
    // Nine in a row plus one more cut through the band makes ten.
    Harness.run(() -> game.perfectCuts = 9);
    round(game, BARS - 160, true);
    awaitMessage(game, "+10");
    Harness.run(() -> {
      // Pending tasks from that round are dropped so they cannot run between the level setups.
      // setupLevel raises the level by one, as the retry from 0 showed Level 1, so these reach
      // levels 6, 11, 16 and 100.
      Timer.instance().clear();
      for (int level : new int[] {5, 10, 15, 99})
      {
        game.level = level;
        game.setupLevel(false);
      }
      Harness.launcher.showAchievements();
    });
    assertTrue(Harness.printed().contains("unlocked=[YOUR_ACHIEVEMENT_ID_5, YOUR_ACHIEVEMENT_ID_1, "
        + "YOUR_ACHIEVEMENT_ID_2, YOUR_ACHIEVEMENT_ID_3, YOUR_ACHIEVEMENT_ID_4]"), Harness.printed());
  }

  @Test
  @Order(5)
  void continueInTheMenuResumesTheSavedLevelCutAndScore() throws Exception
  {
    Harness.await("the choice", 5, () -> game.choiceVisible);
    Harness.run(() -> {
      // The quit button acts only while the choice is visible, hence the wait above.
      game.level = 4;
      game.cutCount = 2;
      game.score = 77;
      game.saveProgress();
    });
    Harness.tap(game.quitButton);
    Harness.tap(Harness.awaitScreen(MainMenuScreen.class).continueButton);
    game = Harness.awaitScreen(GameScreen.class);
    awaitMessage(game, "Level 4");
    Harness.await("the HUD", 5, () -> hud(game).equals("Level: 4 (65)\nCut: 2\nScore: 77"));
  }
}
