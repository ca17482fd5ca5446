/*
 * Scheduled by RoundEndTask 0.5 seconds after it saves progress; it calls announceCut on the game
 * screen.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;

final class ResumeGameTask extends Timer.Task{

	private RoundEndTask roundEndTask;
	
	ResumeGameTask(RoundEndTask roundEndTask){
		this.roundEndTask = roundEndTask;
	}
	
	public void run(){
		roundEndTask.gameScreen.announceCut();
	}
	
}
