package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;
import com.fenrovio.beaver.cut.Config;
import com.fenrovio.beaver.cut.SaveData;

/**
 * Handles the continue choice: hides the choice and share UI, records the score if sharing was
 * offered, then hands off to GameContinueTask.
 */
final class GameContinueListener extends InputListener {
    final GameScreen game;
    
    /**
     * Creates a listener for the continue button.
     * 
     * @param screen the game screen
     */
    GameContinueListener (GameScreen screen) {
        game = screen;
    }
    
    @Override
    public final boolean touchDown (InputEvent event, float screenX, 
            float screenY, int pointer, int button) {
        // Cleared at once so repeat taps during the fades do nothing.
        if (game.choiceVisible) {
            game.continueButton.startRipple (screenX, screenY);
            game.choiceVisible = false;
            
            game.continueLabel.addAction (Actions.delay (0.5f, 
                    Actions.fadeOut (0.3f, Interpolation.pow2)));
            game.quitLabel.addAction (Actions.delay (0.5f, 
                    Actions.fadeOut (0.3f, Interpolation.pow2)));
            // The message starts fading 0.2 s after the labels and finishes at 1.0 s.
            game.messageLabel.addAction (Actions.delay (0.7f, 
                    Actions.fadeOut (0.3f, Interpolation.pow2)));

            game.continueButton.setTouchable (Touchable.disabled);
            game.quitButton.setTouchable (Touchable.disabled);
            
            game.shareButton.setTouchable (Touchable.disabled);
            game.shareLabel.addAction (Actions.fadeOut (0.3f, Interpolation.pow2));
            
            // highScorePending is cleared after recording, so the score is recorded at most once.
            if (game.highScorePending) {
                SaveData.getInstance().recordScore (game.score);
                game.messageLabel.addAction (Actions.moveBy (0, 
                        -32 * Config.scale, 0.3f, Interpolation.pow2));
                game.nameLabel.addAction (Actions.fadeOut (0.3f, Interpolation.pow2));
                game.nameField.addAction (Actions.fadeOut (0.3f, Interpolation.pow2));
                game.nameField.setDisabled (true);
                game.highScorePending = false;
            }
            // Runs after 1 s, once every fade above has finished.
            Timer.schedule (new GameContinueTask (this), 1.0f);
        }
        return super.touchDown (event, screenX, screenY, pointer, button);
    }
}
