/*
 * Queued call that keeps the given value. When it runs with a client, it casts the client to b_2
 * and passes null and that value to a.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.games.internal.b_2;

final class b extends c
{
  private String a;

  b(a owner, String id, String value)
  {
    super(id);
    this.a = value;
  }

  @Override
  public final void b(com.google.android.gms.common.api.d client)
  {
    ((b_2)client).a(null, this.a);
  }
}
