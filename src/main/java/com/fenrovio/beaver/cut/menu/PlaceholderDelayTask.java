/*
 * RetryTask schedules this 0.8 seconds later; its run has no statements.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;

final class PlaceholderDelayTask extends Timer.Task{
	PlaceholderDelayTask(RetryTask retryTask){
	}
	public void run(){}
}
