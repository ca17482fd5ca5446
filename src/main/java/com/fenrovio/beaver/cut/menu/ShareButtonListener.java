package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class ShareButtonListener extends InputListener{

	private GameScreen gameScreen;
	
	ShareButtonListener(GameScreen game){
		gameScreen = game;
	}
	
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// After a game over, a touch on the share button plays its ripple.
		if(gameScreen.gameOver) gameScreen.shareButton.startRipple(x, y);
		return super.touchDown(event, x, y, pointer, button);
	}
	
}
