/* Stand-in for Google Play services, which no registry serves: only what the project calls. */
package com.google.android.gms.games.c;

import android.content.Intent;

import com.google.android.gms.common.api.g;

/** Leaderboards. */
public interface a
{
  Intent a(g client, String id);

  void a(g client, String id, long value);
}
