/*
 * Timer task scheduled by BackButtonListener; it replaces the current screen with a MainMenuScreen
 * on that listener's viewport.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;
import com.fenrovio.beaver.cut.BeaverGame;

final class ReturnToMenuTask extends Timer.Task{

	private BackButtonListener backListener;
	
	ReturnToMenuTask(BackButtonListener backListener){
		this.backListener = backListener;
	}
	
	@Override
	public void run() {
		BeaverGame.getInstance().setScreen(new MainMenuScreen(backListener.viewport));			
	}
}
