/*
 * Builds scene2d labels and bitmap fonts from the Oswald Light TrueType file at a chosen size and
 * color. Generated fonts are cached by size in a map that all factories share. createLabel and
 * getFont follow the same path of reusing a cached font or generating one. setFontSize applies
 * screen scaling, so the default size of 30 stays unscaled until it is called.
 */
package com.fenrovio.beaver.cut;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.HashMap;

public final class LabelFactory
{
  private float fontSize;
  /**
   * Keyed by the exact float size, so 30.2 and 30.6 are stored as separate entries even though
   * both round up to a 31 pixel font.
   */
  private static HashMap<Float, BitmapFont> fontCache = new HashMap<>();
  private Color color;

  public LabelFactory()
  {
    this.fontSize = 30.0F;
    this.color = Palette.lightGray;
  }

  public static void clearCache()
  {
    // Fonts already given to labels stay with those labels; only later requests generate new
    // fonts.
    fontCache = new HashMap<>();
  }

  public final Label createLabel()
  {
    if (fontCache.containsKey(this.fontSize))
    {
      return new Label("", new Label.LabelStyle(fontCache.get(this.fontSize), this.color));
    }
    FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/Oswald-Light.ttf"));
    // Pixel size is rounded up: 30 times a scaleX of 1.25 gives 37.5, which becomes 38.
    int size = (int)Math.ceil(this.fontSize);
    FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
    parameter.size = size;
    generator.scaleForPixelHeight(size);
    BitmapFont font = generator.generateFont(parameter);
    font.setUseIntegerPositions(true);
    Label label = new Label("", new Label.LabelStyle(font, this.color));
    // The generator is released once the font exists, while the font itself stays in the cache.
    generator.dispose();
    fontCache.put(this.fontSize, font);
    return label;
  }

  public final void setFontSize(float size)
  {
    // Scales by scaleX alone, not by the smaller scale: 30 on a 1600 pixel wide screen gives 60.
    this.fontSize = (Config.scaleX * size);
  }

  public final void setColor(Color color)
  {
    this.color = color;
  }

  public final BitmapFont getFont()
  {
    BitmapFont font;
    if (fontCache.containsKey(this.fontSize))
    {
      font = fontCache.get(this.fontSize);
    }
    else
    {
      FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/Oswald-Light.ttf"));
      int size = (int)Math.ceil(this.fontSize);
      FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
      parameter.size = size;
      generator.scaleForPixelHeight(size);
      font = generator.generateFont(parameter);
      font.setUseIntegerPositions(true);
      generator.dispose();
      fontCache.put(this.fontSize, font);
    }
    return font;
  }
}
