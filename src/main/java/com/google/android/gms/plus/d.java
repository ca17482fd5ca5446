/*
 * Static fields created once, when the class loads: the f instance a, b built from the private e
 * instance and a, the plus.login scope c, and a single shared a as d.
 */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.l;

public final class d
{
  public static final com.google.android.gms.common.api.f a = new com.google.android.gms.common.api.f();
  private static com.google.android.gms.common.api.e e = new e();
  public static final com.google.android.gms.common.api.a b = new com.google.android.gms.common.api.a(e, a);
  public static final l c = new l("https://www.googleapis.com/auth/plus.login");
  public static final a d;

  static
  {
    d = new a();
  }
}
