/*
 * Handles a touch on the main menu's achievements button by starting the button's ripple at the
 * touch point and scheduling an AchievementsTask to run 0.75 seconds later.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Timer;

final class AchievementsListener extends InputListener {

    private MainMenuScreen menu;

    AchievementsListener(MainMenuScreen menu) {
        this.menu = menu;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        menu.achievementsButton.startRipple(x, y);
        // libGDX's Timer runs the task on the main loop thread, so the task may change screens
        // directly.
        Timer.schedule(new AchievementsTask(this), 0.75f);
        return super.touchDown(event, x, y, pointer, button);
    }

}
