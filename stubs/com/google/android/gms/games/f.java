/* Stand-in for Google Play services, which no registry serves: only what the project calls. */
package com.google.android.gms.games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.d;
import com.google.android.gms.common.api.k;

/** A Play Games call, which a client runs against its games client. */
public abstract class f
{
  public abstract void b(d client);

  /** The call's result with the given status. */
  public abstract k a(Status status);
}
