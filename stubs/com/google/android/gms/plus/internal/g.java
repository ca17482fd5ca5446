/* Stand-in for Google Play services, which no registry serves: only what the project calls. */
package com.google.android.gms.plus.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.i;
import com.google.android.gms.common.c;

/** The Plus client. */
public final class g implements com.google.android.gms.common.api.d
{
  private String account;

  public g(Context context, Looper looper, i callbacks, c connectionListener, h settings)
  {
    this.account = settings.a;
  }

  /** The signed-in account's name; null once cleared. */
  public String a()
  {
    return account;
  }

  /** Clears the default account. */
  public void g()
  {
    account = null;
  }
}
