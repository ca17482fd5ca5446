/*
 * A solid accent block that, after start(), accelerates horizontally toward the screen's center
 * line. On reaching it, the block snaps to the line, calls split() on the given panel once, and
 * stops. A block moving RIGHT stops when its right edge meets the line; any other direction stops
 * when its left edge does. slideTo() resets the velocity and tweens the block to a new x.
 */
package com.fenrovio.beaver.cut.actors;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Disposable;
import com.fenrovio.beaver.cut.Config;
import com.fenrovio.beaver.cut.Palette;

public final class SlidingActor extends Actor implements Disposable {
    private ShapeRenderer renderer = new ShapeRenderer();
    private Camera camera;

    private BreakingPanel panel;

    private boolean sliding = false;
    private int direction;
    private float velocity = 0;
    /**
     * Units per second squared added to a per-frame velocity; the constructor negates it only for
     * LEFT.
     */
    private float acceleration = 100 * Config.scale;

    /**
     * The vertical line at the screen's center that triggers the split.
     */
    private float targetX = Config.screenWidth / 2f;

    public SlidingActor(Camera camera, BreakingPanel panel, int direction) {
        this.camera = camera;

        this.direction = direction;

        this.panel = panel;

        if (direction == Direction.LEFT)
            acceleration = -acceleration;
    }

    public final void start() {
        sliding = true;
    }

    public final void slideTo(float x) {
        // Resetting velocity makes the next slide start again from rest.
        velocity = 0;
        addAction(Actions.moveTo(x, getY(), 1.5f, Interpolation.pow3));
    }

    @Override
    public final void act(float delta) {
        super.act(delta);

        if (sliding) {
            // velocity grows by acceleration each second and the actor moves by velocity each
            // frame, so it keeps accelerating.
            velocity += acceleration * delta;

            // At 60 fps with scale 1, velocity grows by about 1.67 per frame, so after half a
            // second the block moves 50 units per frame.
            moveBy(velocity, 0);

            if (direction == Direction.RIGHT) {
                if (getX() + getWidth() >= targetX) {
                    // Snapping removes the overshoot from the last large step, and clearing
                    // sliding ensures split() runs only once.
                    setX(targetX - getWidth());

                    panel.split();

                    sliding = false;
                }
            } else {
                if (getX() <= targetX) {
                    setX(targetX);

                    panel.split();

                    sliding = false;
                }
            }
        }
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        batch.end();

        camera.update();

        renderer.setProjectionMatrix(camera.combined);

        // The box is clipped to the actor's own bounds.
        clipBegin();
        renderer.begin(ShapeRenderer.ShapeType.Filled);
        renderer.setColor(Palette.accent);
        renderer.box(getX(), getY(), 0, getWidth(), getHeight(), 0);
        renderer.end();
        clipEnd();

        batch.begin();
    }

    @Override
    public final void dispose() {
        renderer.dispose();
    }
}
