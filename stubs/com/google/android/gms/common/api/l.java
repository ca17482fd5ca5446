/* Stand-in for Google Play services, which no registry serves: only what the project calls. */
package com.google.android.gms.common.api;

/** An OAuth scope. */
public final class l
{
  final String uri;

  public l(String uri)
  {
    this.uri = uri;
  }
}
