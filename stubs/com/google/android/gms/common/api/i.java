/* Stand-in for Google Play services, which no registry serves: only what the project calls. */
package com.google.android.gms.common.api;

/** Told of a client's connection. */
public interface i
{
}
