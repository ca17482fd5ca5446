/*
 * Timer task whose run asks BeaverGame.screenManager to show online scores.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;
import com.fenrovio.beaver.cut.BeaverGame;

final class OnlineRequestTask extends Timer.Task{

	OnlineRequestTask(OnlineButtonListener onlineButtonListener){
		
	}

	@Override
	public void run() {
		BeaverGame.screenManager.showOnlineScores();		
	}
}
