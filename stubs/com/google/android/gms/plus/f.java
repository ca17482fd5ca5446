/* Stand-in for Google Play services, which no registry serves: only what the project calls. */
package com.google.android.gms.plus;

import java.util.HashSet;
import java.util.Set;

/** The Plus API's options: the activity types the app may write. */
final class f
{
  final Set<String> a = new HashSet<>();
}
