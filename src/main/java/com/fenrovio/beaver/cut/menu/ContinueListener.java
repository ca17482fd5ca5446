/*
 * Handles a touch on Continue by rippling the button, making the menu buttons untouchable and,
 * 0.75 seconds later, letting ContinueTask switch to a GameScreen.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.Viewport;

final class ContinueListener extends InputListener {

    /**
     * Package-visible so ContinueTask can hand this same viewport to the new GameScreen.
     */
    final Viewport viewport;
    private MainMenuScreen menu;

    ContinueListener(MainMenuScreen menu, Viewport viewport) {
        this.menu = menu;
        this.viewport = viewport;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        menu.continueButton.startRipple(x, y);
        menu.disableButtons();
        Timer.schedule(new ContinueTask(this), 0.75f);
        return super.touchDown(event, x, y, pointer, button);
    }

}
