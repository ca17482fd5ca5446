/*
 * Implements e for the Plus API. a() reports 2. The six-argument a builds an internal g client
 * from the context, looper, callbacks and listener, together with an h filled from the client
 * settings, the scopes in the options and the package name.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.i;
import com.google.android.gms.internal.gy;
import com.google.android.gms.plus.internal.PlusCommonExtras;

final class e
  implements com.google.android.gms.common.api.e
{
  @Override
  public final int a()
  {
    return 2;
  }

  @Override
  public final com.google.android.gms.common.api.d a(Context context, Looper looper, gy settings, Object options, i callbacks, com.google.android.gms.common.c connectionListener)
  {
    f givenOptions = (f)options;
    // Null options fall back to a new default f, so plusOptions.a below is read from a non-null
    // object.
    f plusOptions = givenOptions == null ? new f() : givenOptions;
    // The package name fills two consecutive arguments, and an empty String array fills the
    // fourth.
    return new com.google.android.gms.plus.internal.g(context, looper, callbacks, connectionListener, new com.google.android.gms.plus.internal.h(settings.a(), settings.d(), plusOptions.a.toArray(new String[0]), new String[0], context.getPackageName(), context.getPackageName(), null, new PlusCommonExtras()));
  }
}
