/*
 * Keeps the saved player name in step with the high score screen's name field by copying the
 * field's whole text into SaveData on every typed key.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.fenrovio.beaver.cut.SaveData;

final class TextInputListener extends InputListener {

    private HighScoreScreen screen;
    TextInputListener(HighScoreScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean keyTyped(InputEvent event, char character) {
        // The whole field text is stored, not the typed character, so SaveData holds the name as
        // the field shows it.
        SaveData.getInstance().setPlayerName(screen.nameField.getText());
        return super.keyTyped(event, character);
    }

}
