/* Stand-in for Google Play services, which no registry serves: only what the project calls. */
package com.google.android.gms.common.api;

/** The client of one API, built when a g connects. */
public interface d
{
}
