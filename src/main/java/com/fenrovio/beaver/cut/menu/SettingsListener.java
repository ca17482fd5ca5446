/*
 * Handles a touch on Settings by rippling the button, making the menu buttons untouchable and
 * scheduling SettingsTask to open SettingsScreen 0.75 seconds later.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.Viewport;

final class SettingsListener extends InputListener {

    /**
     * Package-visible so SettingsTask can build the settings screen on this viewport.
     */
    final Viewport viewport;
    private MainMenuScreen menu;

    SettingsListener(MainMenuScreen menu, Viewport viewport) {
        this.menu = menu;
        this.viewport = viewport;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        menu.settingsButton.startRipple(x, y);
        menu.disableButtons();
        Timer.schedule(new SettingsTask(this), 0.75f);
        return super.touchDown(event, x, y, pointer, button);
    }

}
