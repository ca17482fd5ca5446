/*
 * Drives the running game through its menus in a fixed order to check Play Games sign-in and
 * sign-out, achievements and the leaderboard, and a level-three game over that saves a name and a
 * score and shows the ad. The three ordered tests share one harness, so each one begins on the
 * screen where the one before it left off. The second test signs back in after the first signs
 * out, and the third starts on the high score screen the second opened. Results are read from
 * labels, from fields of Config and SaveData, and from lines printed to standard output, which
 * awaitPrinted polls for.
 */
package com.fenrovio.beaver.cut.menu;

import static com.fenrovio.beaver.cut.menu.Screens.awaitMessage;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrovio.beaver.cut.BeaverGame;
import com.fenrovio.beaver.cut.Config;
import com.fenrovio.beaver.cut.Harness;
import com.fenrovio.beaver.cut.SaveData;
import com.google.android.gms.common.StandInContext;
import com.google.android.gms.common.api.g;
import com.google.android.gms.games.c_2;
import com.google.android.gms.plus.d;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PlayGamesTest
{
  /**
   * The desktop user name, which the Play Games client signs in as and prints beside each
   * leaderboard score.
   */
  private static final String account = System.getProperty("user.name");

  @BeforeAll
  static void start() throws Exception
  {
    Harness.start();
  }

  private static void awaitPrinted(String text) throws Exception
  {
    // Waits until the printed output contains the text, using the text itself as the label of the
    // wait.
    Harness.await(text, 5, () -> Harness.printed().contains(text));
  }

  /** The components of a type in a container, in the order they are laid out. */
  private static <T> List<T> find(Container container, Class<T> type)
  {
    List<T> found = new ArrayList<>();
    for (Component component : container.getComponents())
    {
      // A component that matches and also holds children is added before its descendants, so the
      // search is depth first in getComponents order.
      if (type.isInstance(component))
        found.add(type.cast(component));
      if (component instanceof Container)
        found.addAll(find((Container)component, type));
    }
    return found;
  }

  /** Answers the name dialog as a player would: types the name, then presses OK, or Cancel. */
  private static void answerNameDialog(String name, boolean ok) throws Exception
  {
    // Polls every 50 ms for up to 10 seconds, because the dialog opens after the tap rather than
    // during it; the first showing JDialog found is taken as the name dialog.
    for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50))
      for (Window window : Window.getWindows())
        if (window instanceof JDialog && window.isShowing())
        {
          // The Swing components are changed and clicked on the event dispatch thread, and
          // invokeAndWait blocks until the click has run. Button 0 is taken as OK and button 1 as
          // Cancel.
          SwingUtilities.invokeAndWait(() -> {
            find(window, JTextComponent.class).get(0).setText(name);
            find(window, AbstractButton.class).get(ok ? 0 : 1).doClick();
          });
          return;
        }
    throw new AssertionError("no name dialog");
  }

  @Test
  @Order(1)
  void theGooglePlayLineSignsInAndOut() throws Exception
  {
    MainMenuScreen menu = Harness.awaitScreen(MainMenuScreen.class);
    Harness.tap(menu.googlePlayButton);
    // The same button toggles: once signed in, its label becomes "LOGOUT: " plus the user name,
    // and the second tap turns it back.
    Harness.await("the sign-in", 5, () -> Screens.texts(menu).contains("LOGOUT: " + account));
    assertTrue(Config.signedIn);
    Harness.tap(menu.googlePlayButton);
    Harness.await("the sign-out", 5, () -> Screens.texts(menu).contains("CONNECT WITH GOOGLE PLAY GAMES"));
    assertFalse(Config.signedIn);
  }

  @Test
  @Order(2)
  void achievementsAndTheLeaderboardShowWhatWasUnlockedAndTheBestScore() throws Exception
  {
    MainMenuScreen menu = Harness.awaitScreen(MainMenuScreen.class);
    Harness.tap(menu.googlePlayButton);
    Harness.await("the sign-in", 5, () -> Config.signedIn);
    Harness.tap(menu.achievementsButton);
    // Nothing is unlocked yet, so the achievements intent prints an empty list.
    awaitPrinted("VIEW_ACHIEVEMENTS unlocked=[]");
    Harness.run(() -> {
      BeaverGame.screenManager.unlock("YOUR_ACHIEVEMENT_ID_1");
      // Only the better score is kept, so 40 and then 25 leaves the leaderboard's best at 40.
      BeaverGame.screenManager.submitScore(40);
      BeaverGame.screenManager.submitScore(25);
    });
    Harness.tap(menu.achievementsButton);
    awaitPrinted("VIEW_ACHIEVEMENTS unlocked=[YOUR_ACHIEVEMENT_ID_1]");
    Harness.tap(menu.highScoreButton);
    Harness.tap(Harness.awaitScreen(HighScoreScreen.class).onlineButton);
    awaitPrinted("scores=[" + account + ": 40]");
  }

  @Test
  @Order(3)
  void aGameOverFromLevelThreeSubmitsTheScoreAsksTheNameShowsTheAdOnceAndListsTheScore() throws Exception
  {
    Harness.tap(Harness.awaitScreen(HighScoreScreen.class).backButton);
    Harness.tap(Harness.awaitScreen(MainMenuScreen.class).newGameButton);
    GameScreen game = Harness.awaitScreen(GameScreen.class);
    // Sets up level 3 with 42 points against a target of 45, so the next round is expected to fail
    // the goal and still give a new high score of 44.
    Harness.run(() -> {
      game.level = 3;
      game.targetScore = 45;
      game.cutCount = 3;
      game.score = 42;
    });
    Screens.round(game, 124 - 40, true);
    awaitMessage(game, "Goal failed");
    awaitMessage(game, "New High Score: 44");
    // The name field is tapped only once it has faded fully in, at alpha 1.
    Harness.await("the name row", 5, () -> game.nameField.getColor().a == 1);

    Harness.tap(game.nameField);
    answerNameDialog("Ada", true);
    Harness.await("the name", 5, () -> game.nameField.getText().equals("Ada"));
    // Clearing the field first shows that cancelling the second dialog, with "Bob" typed into it,
    // puts the saved name back.
    Harness.run(() -> game.nameField.setText(""));
    Harness.tap(game.nameField);
    answerNameDialog("Bob", false);
    Harness.await("the kept name", 5, () -> game.nameField.getText().equals("Ada"));
    assertEquals("Ada", SaveData.getInstance().getPlayerName());

    // The game over alone must not show the ad; it is printed only once the player quits.
    assertFalse(Harness.printed().contains("Interstitial ad shown"));
    Harness.tap(game.quitButton);
    awaitPrinted("Interstitial ad shown");
    Harness.tap(Harness.awaitScreen(MainMenuScreen.class).highScoreButton);
    HighScoreScreen scores = Harness.awaitScreen(HighScoreScreen.class);
    // These are the labels in the order they were added: the title, three buttons, five names and
    // then five scores, of which only the first slot is filled.
    assertEquals(List.of("H  I  G  H        S  C  O  R  E", "BACK", "LOCAL", "ONLINE", "Ada", "-----", "-----", "-----", "-----",
        "44", "0", "0", "0", "0"), Screens.texts(scores));
    Harness.tap(scores.onlineButton);
    // The leaderboard keeps the larger score, so 44 now replaces the earlier 40.
    awaitPrinted("scores=[" + account + ": 44]");

    Harness.tap(scores.backButton);
    Harness.tap(Harness.awaitScreen(MainMenuScreen.class).newGameButton);
    GameScreen next = Harness.awaitScreen(GameScreen.class);
    Harness.run(() -> next.cutCount = 3);
    // A second game that ends at 0 points, with the panel falling uncut from -200, must not show
    // the ad again.
    Screens.round(next, -200, false);
    awaitMessage(next, "Final Score: 0");
    Harness.await("the choice", 5, () -> next.choiceVisible);
    Harness.tap(next.quitButton);
    Harness.awaitScreen(MainMenuScreen.class);
    // Splitting on the phrase gives one piece more than it has occurrences, because the printed
    // line goes on past the phrase. This checks for exactly one ad across both game overs.
    assertEquals(1, Harness.printed().split("Interstitial ad shown").length - 1);
  }

  @Test
  void signingOutNeedsAClientBuiltWithThePlusApi()
  {
    // The client is built with only the Play Games API and then connected, so it holds no Plus
    // client.
    g client = new g(new StandInContext("com.fenrovio.beaver.cut")).a(c_2.b);
    client.a();
    IllegalStateException refused = assertThrows(IllegalStateException.class, () -> d.d.a(client));
    assertEquals("GoogleApiClient is not configured to use the Plus.API Api. Pass this into GoogleApiClient.Builder#addApi() "
        + "to use this feature.", refused.getMessage());
  }
}
