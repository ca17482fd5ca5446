/*
 * Timer task that swaps the game's current screen for a new HighScoreScreen, using the viewport
 * the listener kept.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;
import com.fenrovio.beaver.cut.BeaverGame;

final class HighScoreTask extends Timer.Task {

    private HighScoreListener listener;
    HighScoreTask(HighScoreListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        BeaverGame.getInstance().setScreen(new HighScoreScreen(listener.viewport));
    }

}
