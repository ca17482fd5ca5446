/*
 * Runs the libGDX application lifecycle for the game. create stores the singleton, derives scale
 * factors in Config from the window size against an 800 by 480 base, loads saved data, starts
 * looping music, loads two sound effects and shows a splash screen. Each frame, render advances
 * the current screen and then draws it. setScreen fades the current screen out, and half a second
 * later a timer task disposes it and fades in the requested one.
 */
package com.fenrovio.beaver.cut;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.fenrovio.beaver.cut.actors.RippleActor;
import com.fenrovio.beaver.cut.menu.BaseScreen;
import com.fenrovio.beaver.cut.menu.GameScreen;
import com.fenrovio.beaver.cut.menu.SplashScreen;

public final class BeaverGame extends ApplicationAdapter
{
  /**
   * Platform services passed in through the constructor; it is static, so it can be reached
   * without the instance.
   */
  public static ScreenController screenManager;
  public static Music music;
  BaseScreen screen;
  private Viewport viewport;
  /**
   * Set in create, not in the constructor, so getInstance returns null until libGDX has called
   * create.
   */
  private static BeaverGame instance;

  public BeaverGame(ScreenController controller)
  {
    screenManager = controller;
  }

  public static BeaverGame getInstance()
  {
    return instance;
  }

  public final void setScreen(BaseScreen next)
  {
    // A screen of the same class as the current one is ignored, so asking again for the shown
    // screen does nothing; screen must already have been set by create.
    if (next.getClass() != this.screen.getClass())
    {
      this.screen.fadeOut();
      // The 0.5 second delay gives fadeOut time to play before ScreenSwitchTask disposes the old
      // screen and installs next.
      Timer.schedule(new ScreenSwitchTask(this, next), 0.5F);
    }
  }

  @Override
  public final void create()
  {
    instance = this;
    // The Android back key reaches the game instead of closing the app.
    Gdx.input.setCatchBackKey(true);
    Config.screenWidth = Gdx.graphics.getWidth();
    Config.screenHeight = Gdx.graphics.getHeight();
    // Example: a 1600 by 480 window gives scaleX 2 and scaleY 1, and scale takes the smaller
    // value, 1, so scaled content fits both axes.
    Config.scaleX = (Config.screenWidth / 800.0F);
    Config.scaleY = (Config.screenHeight / 480.0F);
    Config.scale = Math.min(Config.scaleX, Config.scaleY);
    Config.speedScale = Config.scale;
    OrthographicCamera camera = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    this.viewport = new ScreenViewport(camera);
    // Settings load before the music is created, so setVolume below uses the saved music volume.
    SaveData.getInstance().loadProgress();
    SaveData.getInstance().loadSettings();
    SaveData.getInstance().loadHighScores();
    music = Gdx.audio.newMusic(Gdx.files.internal("sound/bgm.wav"));
    music.setLooping(true);
    music.setVolume(Config.musicVolume);
    music.play();
    RippleActor.clickSound = Gdx.audio.newSound(Gdx.files.internal("sound/click.wav"));
    GameScreen.cutSound = Gdx.audio.newSound(Gdx.files.internal("sound/slash.wav"));
    // The first screen; render and setScreen depend on screen being non-null from here on.
    this.screen = new SplashScreen(this.viewport);
  }

  @Override
  public final void render()
  {
    // The update comes before the draw, so each frame shows state already advanced by that frame's
    // delta.
    this.screen.update(Gdx.graphics.getDeltaTime());
    this.screen.render();
  }

  @Override
  public final void resize(int width, int height)
  {
    // Recomputes the same scale factors as create, so later layout uses the new window size.
    this.viewport.update(width, height);
    Config.screenWidth = Gdx.graphics.getWidth();
    Config.screenHeight = Gdx.graphics.getHeight();
    Config.scaleX = (Config.screenWidth / 800.0F);
    Config.scaleY = (Config.screenHeight / 480.0F);
    Config.scale = Math.min(Config.scaleX, Config.scaleY);
    Config.speedScale = Config.scale;
  }
}
