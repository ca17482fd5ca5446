package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.fenrovio.beaver.cut.BeaverGame;
import com.fenrovio.beaver.cut.Config;

final class BackKeyListener extends InputListener {
    private Viewport viewport;
    
    /**
     * Creates a listener that sends the user back to the main menu.
     * 
     * @param screen the screen the listener belongs to
     * @param viewport the screen viewport
     */
    BackKeyListener (BaseScreen screen, Viewport viewport) {
        this.viewport = viewport;
    }
    
    @Override
    public final boolean keyDown (InputEvent event, int keycode) {
        // Only the platform back key acts. Other keys pass on to the default handling.
        if (keycode == Keys.BACK) {
            // A signed-in player is signed out before the menu is shown. A new main menu is built
            // even when it is already the current screen.
            if (Config.signedIn) {
                BeaverGame.screenManager.signOut();
            }
            BeaverGame.getInstance().setScreen (new MainMenuScreen (viewport));
        }
        return super.keyDown (event, keycode);
    }
}
