/*
 * Handles the quit button on the game screen's continue-or-quit choice. A touch counts only while
 * choiceVisible is set. The handler then ripples the button, turns off touches on continue, quit
 * and share so no second choice can be made, fades the share label, settles any pending high
 * score, and schedules ExitToMenuTask for 0.5 seconds later. gameScreen and viewport are
 * package-visible because ExitToMenuTask reads them.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.fenrovio.beaver.cut.Config;
import com.fenrovio.beaver.cut.SaveData;

final class QuitButtonListener extends InputListener{
	
	final GameScreen gameScreen;
	final Viewport viewport;
	
	QuitButtonListener(GameScreen gameScreen, Viewport viewport){
		this.gameScreen = gameScreen;
		this.viewport = viewport;
	}
	
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		// A touch outside the choice phase does nothing here and goes straight to the superclass.
		if(gameScreen.choiceVisible){
			gameScreen.quitButton.startRipple(x, y);

			gameScreen.continueButton.setTouchable(Touchable.disabled);
			gameScreen.quitButton.setTouchable(Touchable.disabled);
			gameScreen.shareButton.setTouchable(Touchable.disabled);
			gameScreen.shareLabel.addAction(Actions.fadeOut(0.3f, Interpolation.pow2));
			
			// A pending high score is saved once here, and the message slides back down the 32
			// units HighScoreSlideTask raised it. Clearing highScorePending stops the back key saving
			// it again.
			if(gameScreen.highScorePending){
				SaveData.getInstance().recordScore(gameScreen.score);
				gameScreen.messageLabel.addAction(Actions.moveBy(0, -32*Config.scale, 0.3F, Interpolation.pow2));
				gameScreen.nameLabel.addAction(Actions.fadeOut(0.3f, Interpolation.pow2));
				gameScreen.nameField.addAction(Actions.fadeOut(0.3f, Interpolation.pow2));
				// Disabling the field stops further typing while it fades out.
				gameScreen.nameField.setDisabled(true);
				
				gameScreen.highScorePending = false;
			}
			
			
			Timer.schedule(new ExitToMenuTask(this), 0.5f);
		}
		return super.touchDown(event, x, y, pointer, button);
	}
	
}
