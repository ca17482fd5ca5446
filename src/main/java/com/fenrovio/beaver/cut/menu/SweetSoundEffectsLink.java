/*
 * Link handler for the second sound-effects credit on the settings screen; a touch asks the
 * platform, through Gdx.net.openURI, to open that source's site.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class SweetSoundEffectsLink extends InputListener {

    SweetSoundEffectsLink(SettingsScreen screen) { }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        Gdx.net.openURI("http://sweetsoundeffects.com/");
        return super.touchDown(event, x, y, pointer, button);
    }

}
