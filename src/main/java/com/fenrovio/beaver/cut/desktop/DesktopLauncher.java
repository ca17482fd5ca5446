package com.fenrovio.beaver.cut.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3WindowAdapter;
import com.fenrovio.beaver.cut.BeaverGame;
import com.fenrovio.beaver.cut.Callback;
import com.fenrovio.beaver.cut.Config;
import com.fenrovio.beaver.cut.SaveData;
import com.fenrovio.beaver.cut.ScreenController;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.StandInContext;
import com.google.android.gms.common.api.g;
import com.google.android.gms.games.c_2;
import com.google.android.gms.plus.d;

import java.awt.EventQueue;

import javax.swing.JOptionPane;

import org.lwjgl.glfw.GLFW;

/**
 * Starts the game in a desktop window and serves it as the platform does: Google Play Games
 * through the Play services client, the ad, and the name dialog.
 */
public final class DesktopLauncher implements ScreenController
{
  public static final String LEADERBOARD_ID = "YOUR_LEADERBOARD_ID";
  private final StandInContext context = new StandInContext("com.fenrovio.beaver.cut");
  private final g client = new g(context).a(c_2.b).a(d.b).a(d.c)
      .a(com.google.android.gms.a.a.b).a(com.google.android.gms.a.a.a);
  private final com.google.android.gms.games.a.a achievements = new com.google.android.gms.games.internal.a.a();
  private final com.google.android.gms.games.c.a leaderboards = new com.google.android.gms.games.internal.a.e();
  private final InterstitialAd interstitial = new InterstitialAd();

  public static void main(String[] args)
  {
    new DesktopLauncher().start(configuration());
  }

  /**
   * Starts the game in a window of this configuration. A sign-in kept in the save signs in again
   * before the main menu is built, and Escape stands in for the phone's back key.
   */
  public void start(Lwjgl3ApplicationConfiguration config)
  {
    config.setWindowListener(new Lwjgl3WindowAdapter()
    {
      @Override
      public void created(Lwjgl3Window window)
      {
        if (SaveData.getInstance().isAutoLogin())
          login(() -> { });
      }
    });
    new Lwjgl3Application(new BeaverGame(this), config)
    {
      @Override
      public Lwjgl3Input createInput(Lwjgl3Window window)
      {
        return new DefaultLwjgl3Input(window)
        {
          @Override
          public int getGdxKeyCode(int key)
          {
            return key == GLFW.GLFW_KEY_ESCAPE ? Keys.BACK : super.getGdxKeyCode(key);
          }
        };
      }
    };
  }

  public static Lwjgl3ApplicationConfiguration configuration()
  {
    Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
    config.setTitle("Cut");
    config.setWindowedMode(800, 480);
    // The game moves by steps per frame, made for a phone's 60 frames a second.
    config.setForegroundFPS(60);
    return config;
  }

  @Override
  public void unlock(String id)
  {
    if (client.c())
      achievements.a(client, id);
  }

  @Override
  public void showAchievements()
  {
    if (client.c())
      context.startActivity(achievements.a(client));
    else
      Gdx.app.log("Play Games", "not signed in");
  }

  @Override
  public void submitScore(int score)
  {
    if (client.c())
      leaderboards.a(client, LEADERBOARD_ID, score);
  }

  @Override
  public void showOnlineScores()
  {
    if (client.c())
      context.startActivity(leaderboards.a(client, LEADERBOARD_ID));
    else
      Gdx.app.log("Play Games", "not signed in");
  }

  @Override
  public void login(Callback callback)
  {
    client.a();
    Config.signedIn = true;
    Config.playerName = ((com.google.android.gms.plus.internal.g)client.a(d.a)).a();
    SaveData.getInstance().setAutoLogin(true);
    Gdx.app.postRunnable(callback::run);
  }

  @Override
  public void signOut()
  {
    d.d.a(client);
    client.b();
    Config.signedIn = false;
    SaveData.getInstance().setAutoLogin(false);
  }

  @Override
  public void logout(Callback callback)
  {
    signOut();
    Gdx.app.postRunnable(callback::run);
  }

  /**
   * The desktop backend's text input only cancels, so the name is asked for in a Swing dialog.
   */
  @Override
  public void requestPlayerName(Callback callback)
  {
    String current = SaveData.getInstance().getPlayerName();
    EventQueue.invokeLater(() -> {
      String name = JOptionPane.showInputDialog(null, "Your Name:", current);
      Gdx.app.postRunnable(() -> {
        if (name != null)
          SaveData.getInstance().setPlayerName(name);
        callback.run();
      });
    });
  }

  @Override
  public void showAd()
  {
    interstitial.show();
    Config.adReady = false;
  }

  @Override
  public void exit()
  {
    Gdx.app.exit();
  }
}
