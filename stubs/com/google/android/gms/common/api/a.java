/* Stand-in for Google Play services, which no registry serves: only what the project calls. */
package com.google.android.gms.common.api;

import java.util.Arrays;
import java.util.List;

/** An API a client can be built with: the builder of its client, the key it is kept under, and its scopes. */
public final class a
{
  final e builder;
  final f key;
  final List<l> scopes;

  public a(e builder, f key, l... scopes)
  {
    this.builder = builder;
    this.key = key;
    this.scopes = Arrays.asList(scopes);
  }
}
