/*
 * Handles a touch on LOCAL: refreshScores reloads the five rows from SaveData, then refreshPending
 * is cleared. Unlike BACK and ONLINE, this button has no ripple and no delay.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class LocalButtonListener extends InputListener{

	private HighScoreScreen highScoreScreen;
	
	LocalButtonListener(HighScoreScreen highScoreScreen){
		this.highScoreScreen = highScoreScreen;
	}
	
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		highScoreScreen.refreshScores();
		highScoreScreen.refreshPending = false;
		return super.touchDown(event, x, y, pointer, button);
	}
	
}
