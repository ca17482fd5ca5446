/* Stand-in for Google Play services, which no registry serves: only what the project calls. */
package com.google.android.gms.games.internal;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The Play Games client. The player's unlocked achievements and best scores stand in for the
 * Play Games server's, kept for the run.
 */
public final class b_2 implements com.google.android.gms.common.api.d
{
  private static final Set<String> unlocked = new LinkedHashSet<>();
  private static final Map<String, Long> bestScores = new HashMap<>();
  private final String account;

  public b_2(String account)
  {
    this.account = account;
  }

  /** Unlocks an achievement. */
  public void a(Object resultHolder, String id)
  {
    unlocked.add(id);
  }

  /** Submits a score; only a better one replaces the best. */
  public void a(Object resultHolder, String leaderboardId, long score, String scoreTag)
  {
    bestScores.merge(leaderboardId, score, Math::max);
  }

  /** The Intent that shows the achievements. */
  public Intent h()
  {
    Intent intent = new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
    intent.putStringArrayListExtra("unlocked", new ArrayList<>(unlocked));
    return intent;
  }

  /** The Intent that shows a leaderboard's scores. */
  public Intent a(String leaderboardId)
  {
    ArrayList<String> scores = new ArrayList<>();
    if (bestScores.containsKey(leaderboardId))
      scores.add(account + ": " + bestScores.get(leaderboardId));
    Intent intent = new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES");
    intent.putExtra("leaderboard", leaderboardId);
    intent.putStringArrayListExtra("scores", scores);
    return intent;
  }
}
