package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;
import com.fenrovio.beaver.cut.BeaverGame;
import com.fenrovio.beaver.cut.Config;

/**
 * Runs after the continue button: after a game over (gameOver set) it wipes all run state and the
 * board, otherwise it moves to the next level.
 */
final class GameContinueTask extends Timer.Task{

	private GameContinueListener listener;
	
	GameContinueTask(GameContinueListener listener){
		this.listener = listener;
	}
	
	public void run(){
		listener.game.continueLabel.setText("CONTINUE");
		// Centres the label on x = 496 scaled units; the width is read after setText so it matches
		// the new text.
		listener.game.continueLabel.setPosition(496*Config.scale - listener.game.continueLabel.getPrefWidth()/2, 204*Config.scale);
		if(listener.game.gameOver){
			if(Config.adReady) BeaverGame.screenManager.showAd();
			listener.game.gameOver = false;
			listener.game.score = 0;
			listener.game.cutCount = 0;
			listener.game.lives = 1;
			listener.game.level = 0;
			// With -999, no score falls below the goal in RoundEndTask's check.
			listener.game.targetScore = -999;
			listener.game.perfectCuts = 0;
			listener.game.displayScore = 0;
			listener.game.setupLevel(false);
		}else{
			listener.game.announceCut();
		}
	}
	
}
