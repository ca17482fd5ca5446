/*
 * Starts the game itself, then checks the splash, the main menu that follows it, and the exit, in
 * that order.
 */
package com.fenrovio.beaver.cut.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrovio.beaver.cut.Config;
import com.fenrovio.beaver.cut.Harness;
import com.fenrovio.beaver.cut.actors.LogoActor;

import java.util.List;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LaunchTest
{
  @Test
  @Order(1)
  void theLogoShowsForThreeSecondsThenTheMainMenu() throws Exception
  {
    // Timing starts before the launch, so the three seconds include the startup.
    long start = System.nanoTime();
    Harness.start();
    SplashScreen splash = assertInstanceOf(SplashScreen.class, Harness.screen());
    assertInstanceOf(LogoActor.class, splash.gameLayer.getChildren().first());
    // The 800x480 window matches the layout, so both scale factors are 1.
    assertEquals(List.of(800f, 480f, 1f, 1f), List.of(Config.screenWidth, Config.screenHeight, Config.scale, Config.speedScale));

    MainMenuScreen menu = Harness.awaitScreen(MainMenuScreen.class);
    assertTrue(System.nanoTime() - start > 3_000_000_000L);
    assertNull(splash.gameLayer.getStage(), "the splash screen's stage was not released");
    // The menu's labels in order; the Google Play line offers a sign-in because the fresh
    // preferences keep none.
    assertEquals(List.of("C   U   T", "NEW GAME", "CONTINUE", "HIGH SCORE", "ACHIEVEMENTS", "SETTINGS", "EXIT",
        "CONNECT WITH GOOGLE PLAY GAMES"), Screens.texts(menu));
  }

  @Test
  @Order(2)
  void exitClosesTheWindow() throws Exception
  {
    Harness.tap(Harness.awaitScreen(MainMenuScreen.class).exitButton);
    // Exit ends the application, so the thread that ran launcher.start finishes; the test waits up
    // to 10 s for it.
    Harness.app.join(10000);
    assertFalse(Harness.app.isAlive());
  }
}
