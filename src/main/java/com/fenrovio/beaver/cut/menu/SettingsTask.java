/*
 * Timer task that replaces the current screen with a new SettingsScreen on the viewport the
 * settings listener kept.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;
import com.fenrovio.beaver.cut.BeaverGame;

final class SettingsTask extends Timer.Task {

    private SettingsListener listener;
    SettingsTask(SettingsListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        BeaverGame.getInstance().setScreen(new SettingsScreen(listener.viewport));
    }

}
