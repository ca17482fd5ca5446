package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Timer;
import com.fenrovio.beaver.cut.Harness;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** What the screens show, and rounds of the game set up as a test needs them. */
final class Screens
{
  /** The texts of the labels of a screen, in the order they were added. */
  static List<String> texts(BaseScreen screen) throws Exception
  {
    return Harness.onRender(() -> {
      List<String> texts = new ArrayList<>();
      for (Actor actor : screen.gameLayer.getChildren())
        if (actor instanceof Label)
          texts.add(((Label)actor).getText().toString());
      return texts;
    });
  }

  static void awaitMessage(GameScreen game, String text) throws Exception
  {
    Harness.await('"' + text + '"', 10, () -> game.messageLabel.getText().toString().equals(text));
  }

  static String hud(GameScreen game) throws Exception
  {
    return Harness.onRender(() -> ((Label)game.uiLayer.getChildren().get(1)).getText().toString());
  }

  /**
   * Starts a round at once, as RoundEndTask and RoundStartTask do, with the panel's bottom at the
   * given height, and cuts it there as the bars do, or lets it fall uncut.
   */
  static void round(GameScreen game, float y, boolean cut) throws Exception
  {
    Harness.run(() -> {
      Timer.instance().clear();
      game.resetRound();
      game.panel.clearActions();
      game.panel.setY(y);
      game.panel.drop();
      if (cut)
        game.panel.split();
    });
  }

  /** A sound that records the volume of each play. */
  static Sound recording(List<Float> volumes)
  {
    return (Sound)Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[] {Sound.class}, (proxy, method, args) -> {
      if (method.getName().equals("play"))
        volumes.add((Float)args[0]);
      return method.getReturnType() == long.class ? 0L : null;
    });
  }
}
