/*
 * Routes game-screen input. Each touch goes to GameScreen.startCut, and the back key records a
 * pending high score.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.fenrovio.beaver.cut.SaveData;

final class GameInputListener extends InputListener{

	private GameScreen gameScreen;
	
	GameInputListener(GameScreen game){
		this.gameScreen = game;
	}
	
	public boolean keyDown(InputEvent event, int keycode){
		// Clearing highScorePending after recordScore stops a second back press, or the quit
		// button's handler, from recording the same score again.
		if(keycode == Keys.BACK){
			if(gameScreen.highScorePending){
				SaveData.getInstance().recordScore(gameScreen.score);
				gameScreen.highScorePending = false;
			}
		}
		return super.keyDown(event, keycode);
	}
	
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		// Every touch is passed to startCut with this listener's coordinates.
		gameScreen.startCut(x, y);
		return super.touchDown(event, x, y, pointer, button);
	}
	
}
