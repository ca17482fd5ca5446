/*
 * Switches sound effects between off and a volume of 0.8 each time the settings sound button is
 * touched. It updates the button label, saves the settings and ripples the button.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.fenrovio.beaver.cut.Config;
import com.fenrovio.beaver.cut.SaveData;

final class SoundToggleListener extends InputListener {
    private SettingsScreen screen;
    private Label label;
    
    SoundToggleListener (SettingsScreen screen, Label soundLabel) {
        this.screen = screen;
        this.label = soundLabel;
    }
    
    @Override
    public final boolean touchDown (InputEvent event, 
            float screenX, float screenY, int pointer, int button) {
        
        // Only the shared Config value changes here, because GameScreen passes Config.soundVolume
        // to each play call.
        if (Config.soundVolume == 0) {
            Config.soundVolume = 0.8f;
            label.setText("SOUND: ON");
        }
        else {
            Config.soundVolume = 0.0f;
            label.setText("SOUND: OFF");
        }
        SaveData.getInstance().saveSettings();
        screen.soundButton.startRipple (screenX, screenY);
        
        return super.touchDown (event, screenX, screenY, pointer, button);
    }
}
