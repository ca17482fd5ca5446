/* Stand-in for Google Play services, which no registry serves: only what the project calls. */
package com.google.android.gms.internal;

import java.util.Collection;

/** The settings a client is built with: the account and the scopes. */
public final class gy
{
  private final String account;
  private final Collection<String> scopes;

  public gy(String account, Collection<String> scopes)
  {
    this.account = account;
    this.scopes = scopes;
  }

  public String a()
  {
    return account;
  }

  public Collection<String> c()
  {
    return scopes;
  }

  public String[] d()
  {
    return scopes.toArray(new String[0]);
  }
}
