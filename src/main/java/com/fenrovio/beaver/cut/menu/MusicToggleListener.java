/*
 * Switches music between off and a fixed volume each time the settings screen's music button is
 * touched. It updates the button label, applies the volume to the shared track, saves the settings
 * and starts the button's ripple at the touch point.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.fenrovio.beaver.cut.BeaverGame;
import com.fenrovio.beaver.cut.Config;
import com.fenrovio.beaver.cut.SaveData;

final class MusicToggleListener extends InputListener {
    private SettingsScreen screen;
    private Label label;
    
    MusicToggleListener (SettingsScreen screen, Label musicLabel) {
        this.screen = screen;
        this.label = musicLabel;
    }
    
    @Override
    public final boolean touchDown (InputEvent event, 
            float screenX, float screenY, int pointer, int button) {
        
        // Any nonzero volume counts as on, so a touch while on goes to 0 and a touch while off
        // restores 0.4 rather than an earlier level.
        if (Config.musicVolume == 0) {
            Config.musicVolume = 0.4f;
            label.setText("MUSIC: ON");
        }
        else {
            Config.musicVolume = 0.0f;
            label.setText("MUSIC: OFF");
        }
        // The shared music track takes the new volume immediately, while sound effects read
        // Config.soundVolume each time one plays.
        BeaverGame.music.setVolume (Config.musicVolume);
        SaveData.getInstance().saveSettings();
        screen.musicButton.startRipple (screenX, screenY);
        
        return super.touchDown (event, screenX, screenY, pointer, button);
    }
}
