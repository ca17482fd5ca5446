package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;
import com.fenrovio.beaver.cut.BeaverGame;
import com.fenrovio.beaver.cut.Config;

/**
 * Runs after the continue button: after a game over (exiting set) it wipes all run state and the
 * board, otherwise it moves to the next level.
 */
final class ContinueTask2 extends Timer.Task{

	private ContinueListener2 listener;
	
	ContinueTask2(ContinueListener2 listener){
		this.listener = listener;
	}
	
	public void run(){
		listener.gameScreen.continueLabel.setText("CONTINUE");
		// Centres the label on x = 496 scaled units; the width is read after setText so it matches
		// the new text.
		listener.gameScreen.continueLabel.setPosition(496*Config.scale - listener.gameScreen.continueLabel.getTextBounds().width/2, 204*Config.scale);
		if(listener.gameScreen.exiting){
			if(Config.adReady) BeaverGame.screenManager.showAd();
			listener.gameScreen.exiting = false;
			listener.gameScreen.score = 0;
			listener.gameScreen.cutCount = 0;
			listener.gameScreen.lives = 1;
			listener.gameScreen.level = 0;
			// With -999, no score falls below the goal in GameOverTask's check.
			listener.gameScreen.targetScore = -999;
			listener.gameScreen.multiplier = 0;
			listener.gameScreen.linesCleared = 0;
			listener.gameScreen.resetBoard(false);
		}else{
			listener.gameScreen.prepareNextLevel();
		}
	}
	
}
