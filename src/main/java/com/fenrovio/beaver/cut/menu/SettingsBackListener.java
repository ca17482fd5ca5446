/*
 * Handles the settings back button: it ripples at the touch, disables the settings buttons, then
 * schedules a DelayedTransitionTask that opens the main menu 0.75 s later.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.Viewport;

final class SettingsBackListener extends InputListener {
    /**
     * Package-visible so DelayedTransitionTask can read it when it runs.
     */
    final Viewport viewport;
    
    private SettingsScreen screen;
    
    SettingsBackListener (SettingsScreen screen, Viewport viewport) {
        this.screen = screen;
        this.viewport = viewport;
    }
    
    @Override
    public final boolean touchDown (InputEvent event, 
            float screenX, float screenY, int pointer, int button) {
        screen.backButton.startRipple (screenX, screenY);
        screen.disableButtons();
        Timer.schedule (new DelayedTransitionTask (this), 0.75f);
        return super.touchDown (event, screenX, screenY, pointer, button);
    }
}
