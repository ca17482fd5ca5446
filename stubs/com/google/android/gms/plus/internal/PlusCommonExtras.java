/* Stand-in for Google Play services, which no registry serves: only what the project calls. */
package com.google.android.gms.plus.internal;

public final class PlusCommonExtras
{
}
