/*
 * Link handler for the licence name in the settings screen's music credit; a touch asks the
 * platform, through Gdx.net.openURI, to open the licence page.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class CreativeCommonsLink extends InputListener {

    CreativeCommonsLink(SettingsScreen screen) { }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        Gdx.net.openURI("http://creativecommons.org/licenses/by/4.0/");
        return super.touchDown(event, x, y, pointer, button);
    }

}
