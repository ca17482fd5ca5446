/*
 * A circle effect drawn in screen coordinates, independent of the actor's position. spawn() grows
 * a circle from radius 0 at a per-frame speed that eases down toward 1, and can optionally fade it
 * out. spawnShrinking() starts at a radius equal to the screen width and shrinks it at a speed
 * easing toward -1. Once spawned, the circle keeps changing every frame. draw() blends it using
 * the tint's alpha multiplied by the current alpha.
 */
package com.fenrovio.beaver.cut.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;
import com.fenrovio.beaver.cut.Config;
import com.fenrovio.beaver.cut.Palette;

public final class SparkleActor extends Actor implements Disposable {
    private ShapeRenderer renderer = new ShapeRenderer();
    private Camera camera;

    private Color tint;

    private float speed = 5;

    private float radius = 0;

    /**
     * Multiplies only the per-frame radius step, not the easing of the speed or the fade.
     */
    private float timeScale = 1;

    private float centerX = 0;
    private float centerY = 0;

    private boolean active = false;
    private boolean fadeOut = false;
    private float alpha = 0;

    public SparkleActor(Camera camera) {
        this.camera = camera;

        tint = Palette.lightGray;
    }

    public final void spawnRandom() {
        // The center is random across the screen and the circle does not fade.
        spawn((float) Math.random() * Config.screenWidth, (float) Math.random() * Config.screenHeight, false);
    }

    public final void setTimeScale(float timeScale) {
        this.timeScale = timeScale;
    }

    public final void spawn(float x, float y, boolean fadeOut) {
        centerX = x;
        centerY = y;

        radius = 0;
        speed = 50 * Config.speedScale;
        active = true;

        alpha = 1;

        this.fadeOut = fadeOut;
    }

    public final void spawnShrinking() {
        float x = (float) Math.random() * Config.screenWidth;
        float y = (float) Math.random() * Config.screenHeight;

        centerX = x;
        centerY = y;

        radius = Config.screenWidth;
        speed = -50 * Config.speedScale;
        active = true;

        alpha = 1;

        fadeOut = false;
    }

    public final void setTint(Color tint) {
        this.tint = tint;
    }

    @Override
    public final void act(float delta) {
        super.act(delta);

        if (!active) return;

        // The speed's magnitude drops by 10 per second toward a floor of 1; starting from 50 with
        // scale 1, it takes 4.9 seconds to reach the floor.
        if (speed > 0) {
            speed -= 10 * delta * Config.speedScale;
            if (speed < 1) speed = 1;
        } else {
            speed += 10 * delta * Config.speedScale;
            if (speed > -1) speed = -1;
        }

        // radius grows by speed each frame, not per second, scaled by timeScale.
        radius += speed * timeScale;

        if (fadeOut)
            alpha -= 2 * delta;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        batch.end();

        camera.update();

        renderer.setProjectionMatrix(camera.combined);

        // Enable blending
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        // Start new rendering batch
        renderer.begin(ShapeRenderer.ShapeType.Filled);
        // The tint's own alpha is kept, and the fade multiplies it.
        renderer.setColor(tint.r, tint.g, tint.b, tint.a * alpha);
        renderer.circle(centerX, centerY, radius);
        renderer.end();

        // Disable blending
        Gdx.gl.glDisable(GL20.GL_BLEND);

        batch.begin();
    }

    @Override
    public final void dispose() {
        renderer.dispose();
    }
}
