/*
 * Holds the game's four shared colors as fixed RGBA values. They are created once when the class
 * loads and passed around by reference.
 */
package com.fenrovio.beaver.cut;

import com.badlogic.gdx.graphics.Color;

public final class Palette
{
  public static final Color background;
  public static final Color lightGray;
  public static final Color sky;
  public static final Color accent;

  static
  {
    background = new Color(0.27058825F, 0.3529412F, 0.39215687F, 1.0F);
    lightGray = new Color(0.8117647F, 0.84705883F, 0.8627451F, 1.0F);
    sky = new Color(0.6313726F, 0.87058824F, 1.0F, 1.0F);
    accent = new Color(1.0F, 0.34117648F, 0.13333334F, 1.0F);
  }
}
