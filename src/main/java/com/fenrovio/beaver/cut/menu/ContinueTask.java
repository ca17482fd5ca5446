/*
 * Timer task that replaces the current screen with a new GameScreen built on the viewport the
 * Continue listener carried.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;
import com.fenrovio.beaver.cut.BeaverGame;

final class ContinueTask extends Timer.Task {

    private ContinueListener listener;
    ContinueTask(ContinueListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        BeaverGame.getInstance().setScreen(new GameScreen(listener.viewport));
    }

}
