/* Stand-in for Google Play services, which no registry serves: only what the project calls. */
package com.google.android.gms.plus.internal;

/** The settings of the Plus client, of which the stand-in keeps the account. */
public final class h
{
  final String a;

  public h(String account, String[] scopes, String[] visibleActivities, String[] requiredFeatures, String packageName, String callingPackageName, String applicationName, PlusCommonExtras extras)
  {
    this.a = account;
  }
}
