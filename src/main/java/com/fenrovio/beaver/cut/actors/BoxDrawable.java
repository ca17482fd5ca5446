/*
 * Paints a thin, light-gray, filled vertical bar with its own ShapeRenderer, projected through the
 * given viewport's camera, wherever a layout asks this drawable to draw. Every padding and minimum
 * size reports zero and every setter ignores its value, so the layout alone decides the area it
 * gets.
 */
package com.fenrovio.beaver.cut.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.fenrovio.beaver.cut.Config;
import com.fenrovio.beaver.cut.Palette;

public final class BoxDrawable implements Drawable {
    private ShapeRenderer renderer = new ShapeRenderer();
    private Viewport viewport;

    public BoxDrawable(Viewport viewport) {
        this.viewport = viewport;
    }

    @Override
    public final void draw(Batch batch, float x, float y, float width, float height) {
        // The batch is ended so the ShapeRenderer can draw, and it is begun again afterwards
        // because the caller expects its batch to still be active.
        batch.end();

        // Updating the camera first makes its combined matrix reflect the viewport's current
        // camera position.
        viewport.getCamera().update();
        renderer.setProjectionMatrix(viewport.getCamera().combined);

        renderer.setColor(Palette.lightGray);
        renderer.begin(ShapeRenderer.ShapeType.Filled);
        // The bar is one scaled unit wide, starts one scaled unit right of x, and spans the whole
        // height; with Config.scale 2 it covers x+2 to x+4.
        renderer.box(x + 1 * Config.scale, y, 0, 1 * Config.scale, height, 0);
        renderer.end();

        batch.begin();
    }

    @Override
    public final float getLeftWidth() {
        return 0;
    }
    @Override
    public final void setLeftWidth(float leftWidth) {
    }
    @Override
    public final float getRightWidth() {
        return 0;
    }
    @Override
    public final void setRightWidth(float rightWidth) {
    }
    @Override
    public final float getTopHeight() {
        return 0;
    }
    @Override
    public final void setTopHeight(float topHeight) {
    }
    @Override
    public final float getBottomHeight() {
        return 0;
    }
    @Override
    public final void setBottomHeight(float bottomHeight) {
    }
    @Override
    public final float getMinWidth() {
        return 0;
    }
    @Override
    public final void setMinWidth(float minWidth) {
    }
    @Override
    public final float getMinHeight() {
        return 0;
    }
    @Override
    public final void setMinHeight(float minHeight) {
    }
}
