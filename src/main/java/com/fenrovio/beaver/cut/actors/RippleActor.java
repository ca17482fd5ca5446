/*
 * Click feedback: startRipple() plays a sound and restarts a filled light-gray circle at an offset
 * inside the actor. act() grows the circle with a decaying per-frame speed and fades it out over
 * 0.8 seconds. draw() paints it with alpha blending, clipped to the actor's bounds, between ending
 * and resuming the caller's batch.
 */
package com.fenrovio.beaver.cut.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;
import com.fenrovio.beaver.cut.Config;
import com.fenrovio.beaver.cut.Palette;

public final class RippleActor extends Actor implements Disposable {
    /**
     * startRipple() calls play on this directly, so it must be assigned before the first ripple.
     */
    public static Sound clickSound;

    private ShapeRenderer renderer = new ShapeRenderer();
    private Camera camera;

    private float ringSpeed = 5f;
    private float radius = 0;
    private float alpha = 0;

    private float originX = 0;
    private float originY = 0;

    public RippleActor(Camera camera) {
        this.camera = camera;
    }

    public final void startRipple(float x, float y) {
        clickSound.play(Config.soundVolume);
        originX = x;
        originY = y;

        radius = 0;
        alpha = 1;
        ringSpeed = 10f;
    }

    @Override
    public final void act(float delta) {
        super.act(delta);
        // The exact comparison with zero works because the fade below clamps alpha to exactly 0.
        if (alpha == 0) return;

        // ringSpeed starts at 10 and loses 5 per second, but the ripple ends at 0.8 seconds while
        // the speed is still 6, so the radius only ever grows.
        ringSpeed -= delta * 5;

        radius += ringSpeed;

        alpha -= delta * 1.25f;
        if (alpha < 0)
            alpha = 0;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        batch.end();

        camera.update();

        renderer.setProjectionMatrix(camera.combined);
        renderer.begin(ShapeRenderer.ShapeType.Line);
        renderer.setColor(Palette.lightGray.r, Palette.lightGray.g, Palette.lightGray.b, 0.05f);
        renderer.end();

        if (alpha != 0) {
            // Start clipping
            clipBegin();

            // Enable blending
            Gdx.gl.glEnable(GL20.GL_BLEND);
            Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

            // Draw our ripple animation
            renderer.begin(ShapeRenderer.ShapeType.Filled);
            renderer.setColor(Palette.lightGray.r, Palette.lightGray.g, Palette.lightGray.b, alpha);
            // The origin is relative to the actor, and the radius is scaled only when drawn.
            renderer.circle(getX() + originX, getY() + originY, radius * Config.scale);
            renderer.end();

            // End clipping
            clipEnd();

            // Disable blending
            Gdx.gl.glDisable(GL20.GL_BLEND);
        }

        batch.begin();
    }

    @Override
    public final void dispose() {
        renderer.dispose();
    }
}
