/*
 * Runs the high-score screen's BACK button. A touch starts the button's ripple at the touch point
 * and blocks more touches. After 0.75 seconds a ReturnToMenuTask opens a new main menu.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.Viewport;

final class BackButtonListener extends InputListener{
	
	private HighScoreScreen highScoreScreen;
	/**
	 * Package-visible so ReturnToMenuTask can pass it to MainMenuScreen.
	 */
	final Viewport viewport;
	
	BackButtonListener(HighScoreScreen highScoreScreen, Viewport vp){
		this.highScoreScreen = highScoreScreen;
		viewport = vp;
	}
	
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		highScoreScreen.backButton.startRipple(x, y);
		
		highScoreScreen.backButton.setTouchable(Touchable.disabled);//prevents being double clicked
		
		Timer.schedule(new ReturnToMenuTask(this), 0.75f);
		
		return super.touchDown(event, x, y, pointer, button);
	}
	
}
