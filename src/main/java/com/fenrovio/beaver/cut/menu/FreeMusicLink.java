/*
 * Link handler for the track title in the settings screen's music credit; each touch down asks the
 * platform, through Gdx.net.openURI, to open the track's page in an external viewer.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class FreeMusicLink extends InputListener {

    FreeMusicLink(SettingsScreen screen) { }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        Gdx.net.openURI("http://freemusicarchive.org/music/SampleArtist/Free_Music_Project_Vol_1/The_Simple_Complex");
        return super.touchDown(event, x, y, pointer, button);
    }

}
