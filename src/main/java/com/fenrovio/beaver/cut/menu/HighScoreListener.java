/*
 * Handles a touch on High Score by rippling the button, making the menu buttons untouchable and
 * scheduling HighScoreTask for 0.75 seconds later.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.Viewport;

final class HighScoreListener extends InputListener {

    /**
     * Package-visible so HighScoreTask can build HighScoreScreen on this same viewport.
     */
    final Viewport viewport;
    private MainMenuScreen menu;

    HighScoreListener(MainMenuScreen menu, Viewport viewport) {
        this.menu = menu;
        this.viewport = viewport;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        menu.highScoreButton.startRipple(x, y);
        menu.disableButtons();
        Timer.schedule(new HighScoreTask(this), 0.75f);
        return super.touchDown(event, x, y, pointer, button);
    }

}
