/* Stand-in for Google Play services, which no registry serves: only what the project calls. */
package com.google.android.gms.common.api;

/** The key an API's client is kept under in a g. */
public final class f
{
}
