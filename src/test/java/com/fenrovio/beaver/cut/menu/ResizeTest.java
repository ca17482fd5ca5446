/*
 * Checks that screens built after the window grows are laid out at the new scale, and that a
 * falling panel covers the same layout distance per second at either scale.
 */
package com.fenrovio.beaver.cut.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.fenrovio.beaver.cut.Config;
import com.fenrovio.beaver.cut.Harness;
import com.fenrovio.beaver.cut.actors.BreakingPanel;

import java.util.List;

import org.junit.jupiter.api.Test;

class ResizeTest
{
  /** How far, in layout units, a dropped panel falls in its first second. */
  private static float fallInOneSecond() throws Exception
  {
    // On the render thread, steps a newly dropped panel through 60 frames of 1/60 s each, then
    // turns the pixel drop back into layout units by dividing by Config.scale.
    return Harness.onRender(() -> {
      BreakingPanel panel = new BreakingPanel(new OrthographicCamera(), 124 * Config.scale);
      panel.setBounds(0, 400 * Config.scale, 64 * Config.scale, 256 * Config.scale);
      panel.drop();
      for (int frame = 0; frame < 60; frame++)
        panel.act(1 / 60f);
      return (400 * Config.scale - panel.getY()) / Config.scale;
    });
  }

  @Test
  void screensBuiltAfterAResizeAreLaidOutInProportionAndACutPlaysAlike() throws Exception
  {
    Harness.start();
    MainMenuScreen menu = Harness.awaitScreen(MainMenuScreen.class);
    float fallAtOne = fallInOneSecond();

    // At 1600 by 960 the scale doubles, so the back button's box of 1120, 33, 640, 112 is a layout
    // box of 560, 16.5, 320, 56.
    Harness.run(() -> Gdx.graphics.setWindowedMode(1600, 960));
    Harness.await("the resize", 10, () -> Config.scale == 2);
    assertEquals(2f, Config.speedScale);
    Harness.tap(menu.settingsButton);
    SettingsScreen settings = Harness.awaitScreen(SettingsScreen.class);
    assertEquals(List.of(1120f, 33f, 640f, 112f), List.of(settings.backButton.getX(), settings.backButton.getY(),
        settings.backButton.getWidth(), settings.backButton.getHeight()));
    // Agreement to within 0.01 means speedScale makes up for the doubled scale in the fall.
    assertEquals(fallAtOne, fallInOneSecond(), 0.01f);
  }
}
