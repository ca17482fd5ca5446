/*
 * Timer task that calls GameScreen.resetRound once its scheduled delay has passed.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;

final class ResetRoundTask extends Timer.Task{
	
	private GameScreen gameScreen;
	
	ResetRoundTask(GameScreen gameScreen){
		this.gameScreen = gameScreen;
	}
	
	public void run(){
		gameScreen.resetRound();
	}
}
