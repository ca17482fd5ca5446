package com.fenrovio.beaver.cut;

import static org.junit.jupiter.api.Assertions.fail;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fenrovio.beaver.cut.desktop.DesktopLauncher;
import com.fenrovio.beaver.cut.menu.BaseScreen;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Starts the game once per test JVM through the desktop launcher, with its preferences in a
 * temporary folder, and runs the test's steps on the render thread.
 */
public final class Harness
{
  public static final DesktopLauncher launcher = new DesktopLauncher();
  /** The folder of the preferences, which a test may fill before the start. */
  public static final Path prefsDir;
  public static Thread app;
  private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

  static
  {
    try
    {
      prefsDir = java.nio.file.Files.createTempDirectory("cut-prefs");
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }

  public static synchronized void start() throws Exception
  {
    if (app != null)
      return;
    PrintStream console = System.out;
    System.setOut(new PrintStream(new OutputStream()
    {
      @Override
      public void write(int b)
      {
        printed.write(b);
        console.write(b);
      }
    }, true));
    Lwjgl3ApplicationConfiguration config = DesktopLauncher.configuration();
    config.setPreferencesConfig(prefsDir.toString(), Files.FileType.Absolute);
    app = new Thread(() -> launcher.start(config));
    app.start();
    long end = System.currentTimeMillis() + 20000;
    while (BeaverGame.getInstance() == null || BeaverGame.getInstance().screen == null)
    {
      if (System.currentTimeMillis() > end)
        fail("the game did not start");
      Thread.sleep(50);
    }
  }

  /** The preferences file "save" as the game last flushed it. */
  public static Properties saved() throws IOException
  {
    Properties saved = new Properties();
    try (InputStream in = new FileInputStream(prefsDir.resolve("save").toFile()))
    {
      saved.loadFromXML(in);
    }
    return saved;
  }

  /** What the program has printed so far. */
  public static String printed()
  {
    return printed.toString();
  }

  public static <T> T onRender(Callable<T> step) throws Exception
  {
    if (Thread.currentThread() == app)
      return step.call();
    CompletableFuture<T> result = new CompletableFuture<>();
    Gdx.app.postRunnable(() -> {
      try
      {
        result.complete(step.call());
      }
      catch (Throwable t)
      {
        result.completeExceptionally(t);
      }
    });
    return result.get(10, TimeUnit.SECONDS);
  }

  public static void run(Runnable step) throws Exception
  {
    onRender(() -> {
      step.run();
      return null;
    });
  }

  /** Waits until the condition, checked on the render thread, holds. */
  public static void await(String what, double seconds, Callable<Boolean> condition) throws Exception
  {
    long end = System.currentTimeMillis() + (long)(seconds * 1000);
    while (!onRender(condition))
    {
      if (System.currentTimeMillis() > end)
        fail("timed out waiting for " + what);
      Thread.sleep(20);
    }
  }

  public static BaseScreen screen() throws Exception
  {
    return onRender(() -> BeaverGame.getInstance().screen);
  }

  /** Waits until the screen of the given class is the one shown, and returns it. */
  public static <T extends BaseScreen> T awaitScreen(Class<T> type) throws Exception
  {
    await(type.getSimpleName(), 10, () -> type.isInstance(BeaverGame.getInstance().screen));
    return type.cast(screen());
  }

  /** A click on the middle of an actor, through the input processor of the screen. */
  public static void tap(Actor actor) throws Exception
  {
    tap(actor, actor.getWidth() / 2, actor.getHeight() / 2);
  }

  /** A click on a point of an actor. */
  public static void tap(Actor actor, float x, float y) throws Exception
  {
    run(() -> {
      Vector2 point = actor.localToScreenCoordinates(new Vector2(x, y));
      InputProcessor input = Gdx.input.getInputProcessor();
      input.touchDown((int)point.x, (int)point.y, 0, Input.Buttons.LEFT);
      input.touchUp((int)point.x, (int)point.y, 0, Input.Buttons.LEFT);
    });
  }
}
