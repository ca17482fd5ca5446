/*
 * Draws a text field whose font alpha follows the actor's own color alpha, by swapping it into the
 * style's font color only for the duration of the draw.
 */
package com.fenrovio.beaver.cut.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public final class AlphaTextField extends TextField {
    public AlphaTextField(String text, TextField.TextFieldStyle style) {
        super(text, style);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        float alpha = getStyle().fontColor.a;
        getStyle().fontColor.a = getColor().a;
        super.draw(batch, parentAlpha);
        // Putting the old value back leaves the style's font alpha unchanged for later draws and
        // for anything else that uses the same style object.
        getStyle().fontColor.a = alpha;
    }
}
