/*
 * Besides the steps in its class comment, it arms ads once a run reaches level 3. It shows either
 * a high-score message, followed by HighScoreSlideTask, or a final-score message.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;
import com.fenrovio.beaver.cut.BeaverGame;
import com.fenrovio.beaver.cut.Config;
import com.fenrovio.beaver.cut.SaveData;

/**
 * Runs two seconds after a failed goal. It submits the score, relabels the button RETRY and sets
 * gameOver so GameContinueTask starts a new game.
 */
final class RetryTask extends Timer.Task{
	
	final RoundEndTask roundEndTask;
	
	RetryTask(RoundEndTask roundEndTask){
		this.roundEndTask = roundEndTask;
	}
	
	public void run(){
		BeaverGame.screenManager.submitScore(roundEndTask.gameScreen.score);
		roundEndTask.gameScreen.continueLabel.setText("RETRY");
		// Re-centres the label on x = 496 scaled units, because its preferred width changes with
		// the new text.
		roundEndTask.gameScreen.continueLabel.setPosition(496*Config.scale - roundEndTask.gameScreen.continueLabel.getPrefWidth()/2, 204*Config.scale);
		roundEndTask.gameScreen.gameOver = true;
		// A run that ends on level 3 or higher sets Config.adReady, which ExitToMenuTask and
		// GameContinueTask read.
		if(roundEndTask.gameScreen.level >= 3) Config.adReady = true;
		if(SaveData.getInstance().isHighScore(roundEndTask.gameScreen.score)){
			roundEndTask.gameScreen.highScorePending = true;
			roundEndTask.gameScreen.showMessage("New High Score: " + roundEndTask.gameScreen.score, true);					
			Timer.schedule(new HighScoreSlideTask(this), 0.5f);
		}else{
			roundEndTask.gameScreen.showMessage("Final Score: " + roundEndTask.gameScreen.score, true);
		}

		Timer.schedule(new PlaceholderDelayTask(this), 0.8f);
	}
}
