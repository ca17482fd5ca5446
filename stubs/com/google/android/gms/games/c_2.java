/* Stand-in for Google Play services, which no registry serves: only what the project calls. */
package com.google.android.gms.games;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.api.d;
import com.google.android.gms.common.api.e;
import com.google.android.gms.common.api.g;
import com.google.android.gms.common.api.i;
import com.google.android.gms.common.api.l;
import com.google.android.gms.common.c;
import com.google.android.gms.games.internal.b_2;
import com.google.android.gms.internal.gy;

/** Play Games: its API, and the way to its client. */
public final class c_2
{
  private static final com.google.android.gms.common.api.f c = new com.google.android.gms.common.api.f();
  public static final a b = new a(new e()
  {
    @Override
    public int a()
    {
      return 1;
    }

    @Override
    public d a(Context context, Looper looper, gy settings, Object options, i callbacks, c connectionListener)
    {
      return new b_2(settings.a());
    }
  }, c, new l("https://www.googleapis.com/auth/games"));

  public static b_2 a(g client)
  {
    return (b_2)client.a(c);
  }
}
