/*
 * Timer task built from a GameScreen; its run has no statements.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;

final class PlaceholderTask extends Timer.Task{
	PlaceholderTask(GameScreen game){
	}
	public void run(){}
}
