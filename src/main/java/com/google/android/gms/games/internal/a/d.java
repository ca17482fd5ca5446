/*
 * Result object that holds the Status given at construction and returns it from e_; the owner
 * argument is not kept.
 */
package com.google.android.gms.games.internal.a;

import com.google.android.gms.common.api.Status;

final class d
  implements android.support.v4.a.b
{
  private Status a;

  d(c owner, Status status)
  {
    this.a = status;
  }

  @Override
  public final Status e_()
  {
    return this.a;
  }
}
