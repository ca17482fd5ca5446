/*
 * A falling panel with a colored gap band, cut in two at a fixed line. drop() starts an
 * accelerating fall. split() compares where the line crosses the panel with the gap, records how
 * far the cut missed it, and turns the panel into two halves. The halves either widen their gap
 * bands first (a cut through the gap) or fly apart at once under gravity with random spin. reset()
 * tweens the panel back up and idles it. act() advances exactly one of three phases (dropping,
 * sliding, or the flight of the halves), and draw() renders either the whole panel or the two
 * rotated halves.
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

public final class BreakingPanel extends Actor implements Disposable {
    private ShapeRenderer renderer = new ShapeRenderer();
    private Camera camera;

    /**
     * Height of the cut line; split() measures the cut as baseY minus the panel's current y.
     */
    private float baseY;
    private boolean idle = true;
    private boolean dropping = false;
    private float dropSpeed = 0;

    // velocities of the two halves
    private float topVelX = 0;
    private float topVelY = 0;
    private float bottomVelX = 0;

    private float bottomVelY = 0;
    private float topSpin = 0;
    private float bottomSpin = 0;

    private float slowdown = 0;

    // positions of the two halves
    private float topX = 0;
    private float topY = 0;
    private float bottomX = 0;
    private float bottomY = 0;

    private float topAngle = 0;
    private float bottomAngle = 0;

    private float splitTopHeight = 0;
    private float splitBottomHeight = 0;

    private float topSlideOffset = 0;
    private float bottomSlideOffset = 0;
    private float topGapHeight = 0;
    private float bottomGapHeight = 0;

    private float speedScale = 1;
    private float gapSize = 8;
    /**
     * Offset of the gap band from the panel's bottom edge, with gapSize as its height.
     */
    private float gapY = -1;

    private boolean split = false;
    private boolean done = false;
    private boolean sliding = false;

    private float fallDistance = 0;
    private boolean offscreen = false;

    public BreakingPanel(Camera camera, float baseY) {
        this.camera = camera;

        this.baseY = baseY;
    }

    /**
     * Leaves every other flag untouched; act() falls only while dropping is set and idle is clear.
     */
    public final void drop() {
        dropping = true;
        idle = false;
    }

    public final void setGapSize(float gapSize) {
        this.gapSize = gapSize;
    }

    @Override
    public final void act(float delta) {
        super.act(delta);

        if (idle) return;

        if (dropping) {
            // dropSpeed is a per-frame step that grows more negative each second, so the fall
            // accelerates; at 60 fps with both scales at 1, after one second the panel moves about
            // 2 units per frame.
            dropSpeed += -2 * delta * speedScale * Config.speedScale;
            moveBy(0, dropSpeed);

            // Done dropping
            if (getY() <= 0 - getHeight()) {
                // The clamp stops the panel exactly one height below y 0, with its top edge at the
                // bottom of the screen.
                dropping = false;
                done = true;

                setY(0 - getHeight());
            }
        } else if (sliding) {
            // slowdown falls to 20% per second but never below 1; starting from 6 it reaches 1
            // after about 1.1 seconds.
            slowdown *= Math.pow(0.2f, delta);
            if (slowdown < 1) slowdown = 1;

            // Both bands grow outward from the cut line. The top band grows up from the top half's
            // bottom edge, while the bottom band's offset moves down as its height grows.
            topGapHeight += slowdown * Config.speedScale;
            bottomGapHeight += slowdown * Config.speedScale;
            bottomSlideOffset -= slowdown * Config.speedScale;

            if (topGapHeight > splitTopHeight)
                topGapHeight = splitTopHeight;

            // Once the bottom band fills its whole half, it starts at the half's bottom edge.
            if (bottomGapHeight > splitBottomHeight) {
                bottomGapHeight = splitBottomHeight;
                bottomSlideOffset = 0;
            }

            // The halves begin flying only after both bands completely fill their halves.
            if (topGapHeight == splitTopHeight && bottomGapHeight == splitBottomHeight) {
                sliding = false;
            }
        } else {
            // Gravity pulls on the top piece (topVelY) and the bottom piece (bottomVelY). The
            // horizontal and angular speeds are damped to 90% per second.
            topVelY += -10 * delta * Config.speedScale;
            bottomVelY += -10 * delta * Config.speedScale;

            topVelX *= Math.pow(0.9f, delta);
            bottomVelX *= Math.pow(0.9f, delta);

            topSpin *= Math.pow(0.9f, delta);
            bottomSpin *= Math.pow(0.9f, delta);

            topX += topVelX;
            topY += topVelY;
            bottomX += bottomVelX;
            bottomY += bottomVelY;
            topAngle += topSpin;
            bottomAngle += bottomSpin;

            // Set once the top piece's bottom is 240 scaled units below the screen; stays set until
            // reset().
            if (topY < -240 * Config.speedScale)
                offscreen = true;
        }
    }

    public final void setSpeed(float speedScale) {
        this.speedScale = speedScale;
    }

    public final void reset() {
        // The panel tweens back to 64 scaled units below the top of the screen over 1.5 seconds.
        // Velocities, angles and piece positions are all reassigned by the next split().
        addAction(Actions.moveTo(getX(), Config.screenHeight - 64 * Config.scale, 1.5f, Interpolation.pow3));
        dropSpeed = 0;
        split = false;
        done = false;
        sliding = false;
        offscreen = false;
        idle = true;
    }

    public final void setGapY(float y) {
        gapY = y;
    }

    public final void split() {
        dropping = false;

        // distance is the height of the panel that lies below the cut line, measured from the
        // panel's bottom edge.
        float distance = baseY - getY();

        // Nothing to split
        if (distance >= getHeight() || distance <= 0) {
            done = true;

            fallDistance = 999; // Cheatish x)
            dropping = true;
            return;
        }

        // Determine how to chop
        /** 0 = above the gap
         *  1 = through the gap
         *  2 = below the gap
         */
        int hit = 0;
        // With gapY 40 and gapSize 8: a distance of 30 is below the gap, giving fall distance 10;
        // 52 is above it, giving 4; 44 is inside it, giving 0.
        if (distance < gapY) {
            hit = 2;

            fallDistance = gapY - distance;
        } else if (distance > gapY + gapSize) {
            hit = 0;

            fallDistance = distance - gapY - gapSize;
        } else {
            hit = 1;

            fallDistance = 0;
        }

        split = true;
        // Spin is in degrees per frame, from 0 to 2. A cut through the gap adds 2, and each half's
        // direction is chosen at random.
        topSpin = (float) Math.random() * 2;
        bottomSpin = (float) Math.random() * 2;

        if (hit == 1) {
            topSpin += 2;
            bottomSpin += 2;
        }

        if (Math.random() > 0.5)
            bottomSpin = -bottomSpin;

        if (Math.random() > 0.5)
            topSpin = -topSpin;

        topVelX = (float) Math.random() * 3 * Config.speedScale;
        if (Math.random() > 0.5)
            topVelX = -topVelX;

        // The top half always starts moving upward at 5 to 8 units per frame. The bottom half gets
        // 10/3 to 19/3 upward, and at least 2.5 sideways in a random direction.
        topVelY = ((float) Math.random() * 3 + 5) * Config.speedScale;

        bottomVelX = (((float) Math.random() * 3) + 2.5f) * Config.speedScale;
        if (Math.random() > 0.5)
            bottomVelX = -bottomVelX;

        bottomVelY = (((float) Math.random() * 3) + (10f / 3f)) * Config.speedScale;

        // The top half starts at the cut line and the bottom half at the panel's bottom, so the
        // pieces separate from where the panel was.
        topX = getX();
        topY = baseY;
        bottomX = getX();
        bottomY = getY();

        splitTopHeight = getHeight() - distance;

        splitBottomHeight = distance;

        topAngle = 0;
        bottomAngle = 0;

        switch (hit) {
            case 0: // cut above the gap
                // Above the gap, the whole band stays in the bottom half at its original offset.
                bottomSlideOffset = gapY;
                topGapHeight = 0;
                bottomGapHeight = gapSize;

                break;
            case 1: // cut through the gap
                // Both bands start empty at the cut line and are grown by the sliding phase in
                // act().
                sliding = true;

                topSlideOffset = 0;
                bottomSlideOffset = splitBottomHeight;

                topGapHeight = 0;
                bottomGapHeight = 0;

                slowdown = 6;

                break;
            case 2: // cut below the gap
                // Below the gap, the whole band moves to the top half, at its offset above the
                // cut.
                topSlideOffset = gapY - distance;

                topGapHeight = gapSize;
                bottomGapHeight = 0;

                break;
        }
    }

    public final boolean isSplit() {
        return split;
    }

    public final boolean isDone() {
        return done;
    }

    /**
     * 0 when the cut went through the gap, otherwise how far the cut missed the band's nearer
     * edge.
     */
    public final float getFallDistance() {
        return fallDistance;
    }

    public final boolean isOffscreen() {
        return offscreen;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        // End previous batch and start new one.
        batch.end();

        camera.update();

        renderer.setProjectionMatrix(camera.combined);

        renderer.begin(ShapeRenderer.ShapeType.Filled);

        // The transform is reset because the rotations and translations from the split drawing
        // persist on the renderer between frames.
        renderer.identity();
        if (!split) {
            // The whole panel is clipped to the actor's bounds.
            clipBegin();
            renderer.setColor(Palette.sky);
            renderer.box(getX(), getY(), 0, getWidth(), getHeight(), 0);

            renderer.setColor(Palette.accent);
            renderer.box(getX(), getY() + gapY, 1, getWidth(), gapSize, 1);
            renderer.end();
            clipEnd();
        } else {
            renderer.identity();

            // Each half is translated to its own center and rotated around it, then its boxes are
            // drawn centered on the origin, with the band offsets measured from the half's bottom
            // edge.
            renderer.translate(topX + getWidth() / 2, topY + splitTopHeight / 2, 0);
            renderer.rotate(0, 0, 1, topAngle);
            renderer.setColor(Palette.sky);
            renderer.box(-getWidth() / 2, -splitTopHeight / 2, 0, getWidth(), splitTopHeight, 0);

            renderer.setColor(Palette.accent);
            renderer.box(-getWidth() / 2, -splitTopHeight / 2 + topSlideOffset, 0, getWidth(), topGapHeight, 0);

            renderer.identity();

            renderer.translate(bottomX + getWidth() / 2, bottomY + splitBottomHeight / 2, 0);
            renderer.rotate(0, 0, 1, bottomAngle);
            renderer.setColor(Palette.sky);
            renderer.box(-getWidth() / 2, -splitBottomHeight / 2, 0, getWidth(), splitBottomHeight, 0);

            renderer.setColor(Palette.accent);
            renderer.box(-getWidth() / 2, -splitBottomHeight / 2 + bottomSlideOffset, 0, getWidth(), bottomGapHeight, 0);
            renderer.end();
        }

        batch.begin();
    }

    @Override
    public final void dispose() {
        renderer.dispose();
    }
}
