package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;
import com.fenrovio.beaver.cut.BeaverGame;
import com.fenrovio.beaver.cut.Config;
import com.fenrovio.beaver.cut.SaveData;

/**
 * Runs two seconds after a failed goal. It submits the score, relabels the button RETRY and sets
 * exiting so ContinueTask2 starts a new game.
 */
final class RetryTask extends Timer.Task{
	
	final GameOverTask gameOverTask;
	
	RetryTask(GameOverTask gameOverTask){
		this.gameOverTask = gameOverTask;
	}
	
	public void run(){
		BeaverGame.screenManager.submitScore(gameOverTask.gameScreen.score);
		gameOverTask.gameScreen.continueLabel.setText("RETRY");
		gameOverTask.gameScreen.continueLabel.setPosition(496*Config.scale - gameOverTask.gameScreen.continueLabel.getPrefWidth()/2, 204*Config.scale);
		gameOverTask.gameScreen.exiting = true;
		// Reaching level 3 or beyond makes the next exit show an ad.
		if(gameOverTask.gameScreen.level >= 3) Config.adReady = true;
		if(SaveData.getInstance().isHighScore(gameOverTask.gameScreen.score)){
			gameOverTask.gameScreen.shareAllowed = true;
			gameOverTask.gameScreen.showMessage("New High Score: " + gameOverTask.gameScreen.score, true);					
			// The name entry slides in 0.5 s after the high score message.
			Timer.schedule(new HighScoreSlideTask(this), 0.5f);
		}else{
			gameOverTask.gameScreen.showMessage("Final Score: " + gameOverTask.gameScreen.score, true);
		}

		Timer.schedule(new PlaceholderDelayTask(this), 0.8f);
	}
}
