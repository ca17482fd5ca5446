/*
 * Keeps the game screen's name field and SaveData in step. Each typed key stores the field's
 * current text as the player name. A touch asks BeaverGame.screenManager for a name, and
 * NameUpdateCallback copies the result back into the field.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.fenrovio.beaver.cut.BeaverGame;
import com.fenrovio.beaver.cut.SaveData;

final class NameFieldListener extends InputListener {

	final GameScreen gameScreen;
	
	NameFieldListener(GameScreen gameScreen){
		this.gameScreen = gameScreen;
	}
	
	public boolean keyTyped(InputEvent event, char character){
		SaveData.getInstance().setPlayerName(gameScreen.nameField.getText());
		return super.keyTyped(event, character);
	}
	
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		BeaverGame.screenManager.requestPlayerName(new NameUpdateCallback(this));
		return super.touchDown(event, x, y, pointer, button);
	}
	
}
