/*
 * Handles a touch on New Game by rippling the button, making the menu buttons untouchable,
 * resetting the saved data and scheduling NewGameTask for 0.75 seconds later.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.fenrovio.beaver.cut.SaveData;

final class NewGameListener extends InputListener {

    final Viewport viewport;
    private MainMenuScreen menu;

    NewGameListener(MainMenuScreen menu, Viewport viewport) {
        this.menu = menu;
        this.viewport = viewport;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        menu.newGameButton.startRipple(x, y);
        menu.disableButtons();
        // The reset happens at tap time rather than in the task, so SaveData is already cleared
        // during the delay; Continue reaches GameScreen the same way but without this step.
        SaveData.getInstance().reset();
        Timer.schedule(new NewGameTask(this), 0.75f);
        return super.touchDown(event, x, y, pointer, button);
    }
}
