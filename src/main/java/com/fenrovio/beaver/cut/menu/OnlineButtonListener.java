/*
 * Handles a touch on ONLINE by starting the ripple at the touch point. After 0.75 seconds
 * OnlineRequestTask shows online scores. The button stays touchable, so each touch schedules
 * another task.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Timer;

final class OnlineButtonListener extends InputListener{

	private HighScoreScreen highScoreScreen;
	
	OnlineButtonListener(HighScoreScreen hsScreen){
		this.highScoreScreen = hsScreen;
	}
	
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		highScoreScreen.onlineButton.startRipple(x, y);
		Timer.schedule(new OnlineRequestTask(this), 0.75f);
		return super.touchDown(event, x, y, pointer, button);
	}
	
}
