/* Stand-in for Google Play services, which no registry serves: only what the project calls. */
package com.google.android.gms.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.i;
import com.google.android.gms.common.c;

/** The AppState client; the project makes no AppState call. */
public final class dd implements com.google.android.gms.common.api.d
{
  public dd(Context context, Looper looper, i callbacks, c connectionListener, String account, String[] scopes)
  {
  }
}
