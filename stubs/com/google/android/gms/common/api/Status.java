/* Stand-in for Google Play services, which no registry serves: only what the project calls. */
package com.google.android.gms.common.api;

/** The status of a finished call; the stand-in's calls always succeed. */
public final class Status
{
}
