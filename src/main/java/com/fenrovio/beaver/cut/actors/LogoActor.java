/*
 * Loads one logo texture sized for the current display scale and draws it centered on the screen,
 * then frees the texture in dispose().
 */
package com.fenrovio.beaver.cut.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;
import com.fenrovio.beaver.cut.Config;

public final class LogoActor extends Actor implements Disposable {
    private Texture logo;

    public LogoActor() {
        // The scale is floored, so a scale of 2.5 uses the 2x image, and any scale below 2 or at 5
        // and above falls back to 1x.
        if (Math.floor(Config.scale) == 2) {
            logo = new Texture(Gdx.files.internal("tex/logo2x.png"));
        } else if (Math.floor(Config.scale) == 3) {
            logo = new Texture(Gdx.files.internal("tex/logo3x.png"));
        } else if (Math.floor(Config.scale) == 4) {
            logo = new Texture(Gdx.files.internal("tex/logo4x.png"));
        } else {
            logo = new Texture(Gdx.files.internal("tex/logo1x.png"));
        }
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        // The position uses the screen size, not the actor's x and y. The int cast keeps the image
        // on whole pixels: a 101-wide logo on a 480-wide screen lands at 189.
        batch.draw(
                logo,
                (int) ((Config.screenWidth - logo.getWidth()) / 2f),
                (int) ((Config.screenHeight - logo.getHeight()) / 2f));
    }

    @Override
    public final void dispose() {
        logo.dispose();
    }
}
