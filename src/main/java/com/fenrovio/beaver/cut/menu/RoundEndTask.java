/*
 * Decides what follows a round, then always calls resetRound.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;
import com.fenrovio.beaver.cut.SaveData;

final class RoundEndTask extends Timer.Task{
	
	final GameScreen gameScreen;
	
	RoundEndTask(GameScreen gameScreen){
		this.gameScreen = gameScreen;
	}
	
	public void run() {
		// With three cuts or fewer, progress is saved and the next cut is announced. Past three, a
		// score below targetScore fails the goal, and any other score sets up the next level.
		if(gameScreen.cutCount > 3){
			if(gameScreen.score < gameScreen.targetScore){
				SaveData.getInstance().reset();
				gameScreen.showMessage("Goal failed", false);
				Timer.schedule(new RetryTask(this), 2f);
			}else{
				gameScreen.setupLevel(false);
			}
		}else{
			gameScreen.saveProgress();
			Timer.schedule(new ResumeGameTask(this), 0.5f);
		}		
		gameScreen.resetRound();
	}
}
