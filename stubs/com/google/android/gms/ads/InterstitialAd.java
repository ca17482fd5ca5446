/* Stand-in for an interstitial ad: ad services are not rebuilt, so showing one prints a line. */
package com.google.android.gms.ads;

public final class InterstitialAd
{
  public void show()
  {
    System.out.println("Interstitial ad shown (ad stand-in)");
  }
}
