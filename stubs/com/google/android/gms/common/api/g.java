/* Stand-in for Google Play services, which no registry serves: only what the project calls. */
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.games.c_2;
import com.google.android.gms.internal.gy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The client of Google Play services. Connecting signs in the desktop's user, with no account
 * picker, and builds the client of each API it was built with.
 */
public final class g
{
  private final Context context;
  private final List<a> apis = new ArrayList<>();
  private final Set<String> scopes = new LinkedHashSet<>();
  private final Map<f, d> clients = new HashMap<>();

  public g(Context context)
  {
    this.context = context;
  }

  /** Adds an API, with its own scopes. */
  public g a(a api)
  {
    apis.add(api);
    for (l scope : api.scopes)
      scopes.add(scope.uri);
    return this;
  }

  /** Adds a scope. */
  public g a(l scope)
  {
    scopes.add(scope.uri);
    return this;
  }

  /** Connects. */
  public void a()
  {
    gy settings = new gy(System.getProperty("user.name"), scopes);
    for (a api : apis)
      clients.put(api.key, api.builder.a(context, null, settings, null, null, null));
  }

  /** Disconnects. */
  public void b()
  {
    clients.clear();
  }

  public boolean c()
  {
    return !clients.isEmpty();
  }

  /** The client of the API kept under the key, or null. */
  public d a(f key)
  {
    return clients.get(key);
  }

  /** Runs a Play Games call against the games client. */
  public k a(com.google.android.gms.games.f call)
  {
    call.b(c_2.a(this));
    return call.a(new Status());
  }
}
