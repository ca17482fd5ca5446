/*
 * Handles a touch on Exit by rippling the button, calling the menu's disableButtons and scheduling
 * ExitTask to run 0.75 seconds later.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Timer;

final class ExitListener extends InputListener {

    private MainMenuScreen menu;

    ExitListener(MainMenuScreen menu) {
        this.menu = menu;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        menu.exitButton.startRipple(x, y);
        menu.disableButtons();
        // The ripple started above plays for 0.75 seconds before the exit call is made.
        Timer.schedule(new ExitTask(this), 0.75f);
        return super.touchDown(event, x, y, pointer, button);
    }

}
