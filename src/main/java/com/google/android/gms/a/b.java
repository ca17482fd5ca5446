/*
 * Implements e for the appstate API. The no-argument a reports the largest int. The six-argument a
 * returns a dd built from the context, looper, callbacks and listener, plus two values read from
 * the settings; options is not used.
 */
package com.google.android.gms.a;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.d;
import com.google.android.gms.common.api.e;
import com.google.android.gms.common.api.i;
import com.google.android.gms.common.c;
import com.google.android.gms.internal.dd;
import com.google.android.gms.internal.gy;

final class b
  implements e
{
  @Override
  public final int a()
  {
    return Integer.MAX_VALUE;
  }

  @Override
  public final d a(Context context, Looper looper, gy settings, Object options, i callbacks, c connectionListener)
  {
    // The collection returned by settings.c() is copied into a new String array.
    return new dd(context, looper, callbacks, connectionListener, settings.a(), settings.c().toArray(new String[0]));
  }
}
