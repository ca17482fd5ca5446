/*
 * Implements that interface. The Intent comes from the object that c_2.a returns for the client,
 * and the id overload hands the client a new b that carries the id.
 */
package com.google.android.gms.games.internal.a;

import android.content.Intent;

import com.google.android.gms.common.api.g;
import com.google.android.gms.games.c_2;

public final class a
  implements com.google.android.gms.games.a.a
{
  @Override
  public final Intent a(g client)
  {
    return c_2.a(client).h();
  }

  @Override
  public final void a(g client, String id)
  {
    client.a(new b(this, id, id));
  }
}
