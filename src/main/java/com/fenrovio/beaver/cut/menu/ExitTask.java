/*
 * Timer task that, when fired, calls the static screen manager's exit method.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;
import com.fenrovio.beaver.cut.BeaverGame;

final class ExitTask extends Timer.Task {

    ExitTask(ExitListener listener) {
    }

    @Override
    public final void run() {
        BeaverGame.screenManager.exit();
    }

}
