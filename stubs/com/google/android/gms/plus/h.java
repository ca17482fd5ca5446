/* Stand-in for Google Play services, which no registry serves: only what the project calls. */
package com.google.android.gms.plus;

/** A Plus API the project does not call. */
final class h
{
}
