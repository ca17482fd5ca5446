/*
 * Timer task that SplashScreen schedules three seconds after it is built; when it runs it shows a
 * new main menu on the same viewport.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.fenrovio.beaver.cut.BeaverGame;

final class SplashTransitionTask extends Timer.Task {
    private Viewport viewport;
    
    SplashTransitionTask (SplashScreen splash, Viewport viewport) {
        this.viewport = viewport;
    }
    
    @Override
    public final void run() {
        BeaverGame.getInstance().setScreen (new MainMenuScreen (viewport));
    }
}
