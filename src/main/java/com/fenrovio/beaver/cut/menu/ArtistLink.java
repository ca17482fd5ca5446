/*
 * Link handler for the artist's name in the settings screen's music credit; a touch asks the
 * platform, through Gdx.net.openURI, to open the artist's page.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class ArtistLink extends InputListener {

    ArtistLink(SettingsScreen screen) { }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        Gdx.net.openURI("http://freemusicarchive.org/music/SampleArtist/");
        // The default touchDown returns false, so this listener receives no touchUp or drag for
        // this touch.
        return super.touchDown(event, x, y, pointer, button);
    }

}
