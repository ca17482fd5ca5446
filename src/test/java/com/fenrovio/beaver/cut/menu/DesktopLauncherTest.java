/*
 * Tests one game started from a save that already holds AUTO_LOGIN set to true: the launcher signs
 * in again at start, the main menu's Google Play line toggles the sign-in and writes that choice
 * to the save, and Escape acts as the back key. The tests share the running game, so the second
 * test starts on the main menu the first left signed in.
 */
package com.fenrovio.beaver.cut.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Graphics;
import com.fenrovio.beaver.cut.Config;
import com.fenrovio.beaver.cut.Harness;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWKeyCallback;

/** The game started from a save that a signed-in player left. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class DesktopLauncherTest
{
  /**
   * The Google Play line's text while signed in, which the test expects to end with the JVM's user
   * name as the player name.
   */
  private static final String signedIn = "LOGOUT: " + System.getProperty("user.name");

  @BeforeAll
  static void start() throws Exception
  {
    // The save is written before the start because the launcher reads AUTO_LOGIN when the window
    // is created.
    Properties save = new Properties();
    save.setProperty("AUTO_LOGIN", "true");
    try (OutputStream out = new FileOutputStream(Harness.prefsDir.resolve("save").toFile()))
    {
      save.storeToXML(out, null);
    }
    Harness.start();
  }

  private static String autoLogin() throws Exception
  {
    return Harness.saved().getProperty("AUTO_LOGIN");
  }

  /** Escape pressed and let go, as the window's key callback hands it to the application's input. */
  private static void pressEscape() throws Exception
  {
    Harness.run(() -> {
      long window = ((Lwjgl3Graphics)Gdx.graphics).getWindow().getWindowHandle();
      // glfwSetKeyCallback returns the callback it replaces, so setting none and putting it
      // straight back reads the window's installed callback without changing it.
      GLFWKeyCallback keys = GLFW.glfwSetKeyCallback(window, null);
      GLFW.glfwSetKeyCallback(window, keys);
      keys.invoke(window, GLFW.GLFW_KEY_ESCAPE, 0, GLFW.GLFW_PRESS, 0);
      keys.invoke(window, GLFW.GLFW_KEY_ESCAPE, 0, GLFW.GLFW_RELEASE, 0);
    });
  }

  @Test
  @Order(1)
  void aKeptSignInSignsInAtTheStartAndTheGooglePlayLineKeepsItsChoice() throws Exception
  {
    MainMenuScreen menu = Harness.awaitScreen(MainMenuScreen.class);
    assertTrue(Screens.texts(menu).contains(signedIn));
    Harness.tap(menu.achievementsButton);
    // Harness captures standard output, which is where the achievements view appears.
    Harness.await("the achievements", 5, () -> Harness.printed().contains("VIEW_ACHIEVEMENTS unlocked=[]"));
    Harness.tap(menu.googlePlayButton);
    Harness.await("the sign-out", 5, () -> Screens.texts(menu).contains("CONNECT WITH GOOGLE PLAY GAMES"));
    // A sign-out from the menu writes false to the save at once, and the sign-in below writes true
    // back.
    assertEquals("false", autoLogin());
    Harness.tap(menu.googlePlayButton);
    Harness.await("the sign-in", 5, () -> Screens.texts(menu).contains(signedIn));
    assertEquals("true", autoLogin());
  }

  @Test
  @Order(2)
  void escapeIsTheBackKeyItSignsOutAndShowsTheMainMenu() throws Exception
  {
    Harness.tap(Harness.awaitScreen(MainMenuScreen.class).settingsButton);
    Harness.awaitScreen(SettingsScreen.class);
    pressEscape();
    MainMenuScreen menu = Harness.awaitScreen(MainMenuScreen.class);
    assertTrue(Screens.texts(menu).contains("CONNECT WITH GOOGLE PLAY GAMES"));
    assertFalse(Config.signedIn);
    assertEquals("false", autoLogin());

    Harness.tap(menu.newGameButton);
    Harness.awaitScreen(GameScreen.class);
    pressEscape();
    Harness.awaitScreen(MainMenuScreen.class);
  }
}
