package com.fenrovio.beaver.cut;

/**
 * Values shared by every screen and actor: the screen size and its scale against the 800x480
 * layout, the volumes, the Google Play sign-in state and the ad flag.
 */
public final class Config
{
  public static float screenWidth;
  public static float screenHeight;
  public static float scaleX;
  public static float scaleY;
  /**
   * The one factor by which the 800x480 layout is drawn so that it fits both ways.
   */
  public static float scale;
  /**
   * The factor on speeds, so that motion scales as the layout does.
   */
  public static float speedScale;
  public static float musicVolume;
  public static float soundVolume;
  public static boolean signedIn;
  public static String playerName;
  public static boolean adReady;
}
