/*
 * Callback given to requestPlayerName. When run, it puts the player name now held in SaveData into
 * the game screen's name field.
 */
package com.fenrovio.beaver.cut.menu;

import com.fenrovio.beaver.cut.Callback;
import com.fenrovio.beaver.cut.SaveData;

final class NameUpdateCallback implements Callback{

	private NameFieldListener nameListener;
	
	NameUpdateCallback(NameFieldListener nameListener){
		this.nameListener = nameListener;
	}
	
	@Override
	public void run() {
		nameListener.gameScreen.nameField.setText(SaveData.getInstance().getPlayerName());
	}

}
