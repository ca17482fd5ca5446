package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;

final class ResumeGameTask extends Timer.Task{

	private GameOverTask gameOverTask;
	
	ResumeGameTask(GameOverTask gameOverTask){
		this.gameOverTask = gameOverTask;
	}
	
	/**
	 * Runs 0.5 s after progress is saved when the level goes on.
	 */
	public void run(){
		gameOverTask.gameScreen.announceCut();
	}
	
}
