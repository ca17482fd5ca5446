/*
 * Base for those calls: a wraps a given Status in a d result, and the constructor keeps nothing
 * from id.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.k;

abstract class c extends com.google.android.gms.games.f
{
  public c(String id)
  {
  }

  @Override
  public final k a(Status status)
  {
    return new d(this, status);
  }
}
