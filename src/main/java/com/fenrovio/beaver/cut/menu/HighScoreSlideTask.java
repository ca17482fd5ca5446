package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;
import com.fenrovio.beaver.cut.Config;

final class HighScoreSlideTask extends Timer.Task{

	private RetryTask retryTask;
	
	HighScoreSlideTask(RetryTask retryTask){
		this.retryTask = retryTask;
	}
	
	public void run(){
		// Raises the message 32 scaled units to make room for the name row; QuitButtonListener
		// lowers it by the same amount.
		retryTask.roundEndTask.gameScreen.messageLabel.addAction(Actions.moveBy(0, 32*Config.scale, 0.3F, Interpolation.pow2));
		retryTask.roundEndTask.gameScreen.nameLabel.addAction(Actions.fadeIn(0.3f, Interpolation.pow2));
		retryTask.roundEndTask.gameScreen.nameField.addAction(Actions.fadeIn(0.3f, Interpolation.pow2));
	}
}
