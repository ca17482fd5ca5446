/*
 * Interface with two overloads of a that take a g client: one returns an Intent, and the other
 * also takes an id string.
 */
package com.google.android.gms.games.a;

import android.content.Intent;

import com.google.android.gms.common.api.g;

public interface a
{
  Intent a(g client);

  void a(g client, String id);
}
