/*
 * Timer task scheduled by QuitButtonListener. After a game over it shows an ad if Config.adReady
 * is set. It then always switches to a new MainMenuScreen.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;
import com.fenrovio.beaver.cut.BeaverGame;
import com.fenrovio.beaver.cut.Config;

final class ExitToMenuTask extends Timer.Task{
	
	private QuitButtonListener listener;
	
	ExitToMenuTask(QuitButtonListener listener){
		this.listener = listener;
	}
	
	@Override
	public void run() {
		if(listener.gameScreen.gameOver){
			if(Config.adReady) BeaverGame.screenManager.showAd();
		}
		BeaverGame.getInstance().setScreen(new MainMenuScreen(listener.viewport));
		
	}

}
