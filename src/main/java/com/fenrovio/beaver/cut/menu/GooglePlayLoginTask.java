/*
 * Timer task that starts a login through the screen manager, passing a LoginCallback that
 * refreshes the menu's sign-in label when run.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;
import com.fenrovio.beaver.cut.BeaverGame;

final class GooglePlayLoginTask extends Timer.Task {

    final GooglePlayListener listener;

    GooglePlayLoginTask(GooglePlayListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        BeaverGame.screenManager.login(new LoginCallback(this));
    }

}
