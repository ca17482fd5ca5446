package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class BoardTouchListener extends InputListener{

	private GameScreen gameScreen;
	
	BoardTouchListener(GameScreen game){
		gameScreen = game;
	}
	
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// After a game over, any board touch plays the ripple on the share button.
		if(gameScreen.exiting) gameScreen.shareButton.startRipple(x, y);
		return super.touchDown(event, x, y, pointer, button);
	}
	
}
