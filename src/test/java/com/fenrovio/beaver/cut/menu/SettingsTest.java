/*
 * Toggles sound and music on the settings screen and checks that each change takes effect at once
 * on the click volume, the music volume and the labels. It also checks that the change is written
 * to the saved properties and survives a reload of those settings.
 */
package com.fenrovio.beaver.cut.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenrovio.beaver.cut.BeaverGame;
import com.fenrovio.beaver.cut.Config;
import com.fenrovio.beaver.cut.Harness;
import com.fenrovio.beaver.cut.SaveData;
import com.fenrovio.beaver.cut.actors.RippleActor;

import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;

class SettingsTest
{
  @Test
  void soundAndMusicToggleAtOnceAndSurviveARestart() throws Exception
  {
    Harness.start();
    MainMenuScreen menu = Harness.awaitScreen(MainMenuScreen.class);
    List<Float> clicks = new CopyOnWriteArrayList<>();
    // Swaps the click sound for one that records the volume of each play.
    RippleActor.clickSound = Screens.recording(clicks);

    Harness.tap(menu.settingsButton);
    SettingsScreen settings = Harness.awaitScreen(SettingsScreen.class);
    // The sound and music labels are the 13th and 14th labels on the screen.
    assertEquals(List.of("SOUND: ON", "MUSIC: ON"), Screens.texts(settings).subList(12, 14));
    Harness.tap(settings.soundButton);
    Harness.tap(settings.musicButton);
    assertEquals(List.of("SOUND: OFF", "MUSIC: OFF"), Screens.texts(settings).subList(12, 14));
    // There are three taps: the menu's settings button at 0.8, then the sound button, whose own
    // click is already silent, and then the music button.
    assertEquals(List.of(0.8f, 0f, 0f), clicks);
    assertEquals(0f, (float)Harness.onRender(() -> BeaverGame.music.getVolume()));

    Properties saved = Harness.saved();
    assertEquals(List.of("0.0", "0.0"), List.of(saved.getProperty("VOLUME_SOUND"), saved.getProperty("VOLUME_MUSIC")));
    // Setting the volumes back in memory and reloading from the saved properties acts as a
    // restart, so the reopened screen must still read OFF.
    Harness.run(() -> {
      Config.soundVolume = 0.8f;
      Config.musicVolume = 0.6f;
      SaveData.getInstance().loadSettings();
    });
    Harness.tap(settings.backButton);
    Harness.tap(Harness.awaitScreen(MainMenuScreen.class).settingsButton);
    settings = Harness.awaitScreen(SettingsScreen.class);
    assertEquals(List.of("SOUND: OFF", "MUSIC: OFF"), Screens.texts(settings).subList(12, 14));

    Harness.tap(settings.soundButton);
    Harness.tap(settings.musicButton);
    // Turning sound back on gives 0.8, and music gives 0.4, not the 0.6 it held before the reload.
    assertEquals(List.of(0.8f, 0.4f), List.of(Config.soundVolume, Config.musicVolume));
    assertEquals(0.4f, (float)Harness.onRender(() -> BeaverGame.music.getVolume()));
  }
}
