package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;

final class LevelAdvanceTask extends Timer.Task{

	private GameScreen gameScreen;
	
	LevelAdvanceTask(GameScreen gameScreen){
		this.gameScreen = gameScreen;
	}
	
	public void run(){
		// The panel is reset before the round ends.
		gameScreen.panel.reset();
		gameScreen.setupLevel(true);
	}

}
