/*
 * Timer task that replaces the current screen with a GameScreen on the listener's viewport, after
 * the listener has reset the save data.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;
import com.fenrovio.beaver.cut.BeaverGame;

final class NewGameTask extends Timer.Task {

    private NewGameListener listener;
    NewGameTask(NewGameListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        BeaverGame.getInstance().setScreen(new GameScreen(listener.viewport));
    }

}
