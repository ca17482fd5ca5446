/* Stand-in for Google Play services, which no registry serves: only what the project calls. */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.c;
import com.google.android.gms.internal.gy;

/** Builds the client of an API. */
public interface e
{
  /** The API's priority. */
  int a();

  d a(Context context, Looper looper, gy settings, Object options, i callbacks, c connectionListener);
}
