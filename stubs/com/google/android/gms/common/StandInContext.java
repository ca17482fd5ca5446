/*
 * Stand-in for the Android device that Play services runs on: a Context that answers the app's
 * package name, and shows an Intent by printing what it carries, as no Play Games app runs here.
 */
package com.google.android.gms.common;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

public final class StandInContext extends ContextWrapper
{
  private final String packageName;

  public StandInContext(String packageName)
  {
    super(null);
    this.packageName = packageName;
  }

  @Override
  public String getPackageName()
  {
    return packageName;
  }

  @Override
  public void startActivity(Intent intent)
  {
    StringBuilder shown = new StringBuilder(intent.getAction());
    Bundle extras = intent.getExtras();
    for (String key : extras.keySet())
      shown.append(' ').append(key).append('=').append(extras.get(key));
    System.out.println(shown);
  }
}
