package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;

/**
 * Runs after the "Cut N" message: the panel falls, and the next touch starts the bars.
 */
final class RoundStartTask extends Timer.Task{

	private GameScreen gameScreen;
	
	RoundStartTask(GameScreen gameScreen){
		this.gameScreen = gameScreen;
	}
	
	public void run(){
		gameScreen.roundActive = true;
		gameScreen.panel.drop();
	}
}
