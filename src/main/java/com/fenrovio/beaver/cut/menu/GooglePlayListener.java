/*
 * Toggles sign-in from the main menu's sign-in button. A signed-in player is logged out at once,
 * while a signed-out one gets a login attempt 0.75 seconds later. Both paths end with a callback
 * that refreshes the menu's label.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Timer;
import com.fenrovio.beaver.cut.BeaverGame;
import com.fenrovio.beaver.cut.Config;

final class GooglePlayListener extends InputListener {

    /**
     * Package-visible so RefreshLabelCallback and LoginCallback can reach the menu through this
     * listener.
     */
    final MainMenuScreen menu;

    GooglePlayListener(MainMenuScreen menu) {
        this.menu = menu;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        menu.googlePlayButton.startRipple(x, y);
        if (Config.signedIn) {
            BeaverGame.screenManager.logout(new RefreshLabelCallback(this));
        } else {
            Timer.schedule(new GooglePlayLoginTask(this), 0.75f);
        }
        return super.touchDown(event, x, y, pointer, button);
    }

}
