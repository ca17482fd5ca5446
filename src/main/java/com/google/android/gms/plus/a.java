/*
 * Checks that the client is non-null, connected and configured with the Plus API, then calls g on
 * the Plus client it holds.
 */
package com.google.android.gms.plus;

public class a
{
  public void a(com.google.android.gms.common.api.g client)
  {
    com.google.a.a.c.b(client != null, "GoogleApiClient parameter is required.");
    com.google.a.a.c.a(client.c(), "GoogleApiClient must be connected.");
    // Looks up the client registered under d.a; null means the Plus API was not added to this
    // client.
    com.google.android.gms.plus.internal.g plusClient = (com.google.android.gms.plus.internal.g)client.a(d.a);
    com.google.a.a.c.a(plusClient != null, "GoogleApiClient is not configured to use the Plus.API Api. Pass this into GoogleApiClient.Builder#addApi() to use this feature.");
    plusClient.g();
  }
}
