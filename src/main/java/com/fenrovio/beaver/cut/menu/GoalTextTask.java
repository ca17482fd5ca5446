/*
 * Timer task that shows "Goal: " plus gameScreen.targetScore through showMessage, passing true.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;

final class GoalTextTask extends Timer.Task{

	private GameScreen gameScreen;
	
	GoalTextTask(GameScreen game){
		this.gameScreen = game;
	}
	
	@Override
	public void run() {
		gameScreen.showMessage("Goal: " + gameScreen.targetScore, true);
	}

}
