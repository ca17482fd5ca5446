/*
 * Forwards each call to the object that c_2.a returns for the client. The Intent overload passes
 * the id through, and the other passes null, the id, the long value and null.
 */
package com.google.android.gms.games.internal.a;

import android.content.Intent;

import com.google.android.gms.common.api.g;
import com.google.android.gms.games.c_2;

public final class e
  implements com.google.android.gms.games.c.a
{
  @Override
  public final Intent a(g client, String id)
  {
    return c_2.a(client).a(id);
  }

  @Override
  public final void a(g client, String id, long value)
  {
    c_2.a(client).a(null, id, value, null);
  }
}
