/*
 * Creates static fields once, when the class loads. a holds an l built from the appstate OAuth
 * scope URL, and b combines the private b instance, an f instance and a.
 */
package com.google.android.gms.a;

import com.google.android.gms.common.api.e;
import com.google.android.gms.common.api.f;
import com.google.android.gms.common.api.l;

public final class a
{
  private static f c = new f();
  private static final e d = new b();
  public static final l a = new l("https://www.googleapis.com/auth/appstate");
  public static final com.google.android.gms.common.api.a b = new com.google.android.gms.common.api.a(d, c, a);
}
