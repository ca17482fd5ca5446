/*
 * Timer task fired by AchievementsListener that asks the static screen manager to show
 * achievements.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;
import com.fenrovio.beaver.cut.BeaverGame;

final class AchievementsTask extends Timer.Task {

    AchievementsTask(AchievementsListener listener) {
    }

    @Override
    public final void run() {
        BeaverGame.screenManager.showAchievements();
    }

}
