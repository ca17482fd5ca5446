/* Stand-in for Google Play services, which no registry serves: only what the project calls. */
package com.google.android.gms.common.api;

/** The result of a call. */
public interface k
{
  Status e_();
}
