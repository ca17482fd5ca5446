/*
 * Timer task that replaces the current screen with a new main menu, built on the viewport held by
 * the SettingsBackListener that scheduled it.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;
import com.fenrovio.beaver.cut.BeaverGame;

final class DelayedTransitionTask extends Timer.Task {
    private SettingsBackListener listener;
    
    DelayedTransitionTask (SettingsBackListener listener) {
        this.listener = listener;
    }
    
    @Override
    public final void run() {
        BeaverGame.getInstance().setScreen (new MainMenuScreen (listener.viewport));
    }
}
