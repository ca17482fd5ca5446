/*
 * Keeps game progress, settings and a five-place high score table in memory and mirrors them to a
 * libGDX Preferences store named save. The single instance is created lazily by getInstance, and
 * Gdx.app must be ready by then because the field initializer opens the store. The progress
 * setters change only memory until save or reset writes and flushes. setPlayerName, setAutoLogin
 * and recordScore write at once. The load methods fill fields from stored keys and use defaults
 * where a key is absent.
 */
package com.fenrovio.beaver.cut;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.ArrayList;

public final class SaveData
{
  private int level;
  private int lives;
  private int score;
  private int goal;
  private int perfectCuts;
  private int cutCount;
  /**
   * Place five is the lowest and highScore1 the top; each score pairs with the highName of the
   * same number.
   */
  private int highScore5;
  private int highScore4;
  private int highScore3;
  private int highScore2;
  private int highScore1;
  /**
   * Copied into each new high score entry and saved under NAME together with the volumes.
   */
  private String playerName;
  private String highName5;
  private String highName4;
  private String highName3;
  private String highName2;
  private String highName1;
  private Preferences prefs = Gdx.app.getPreferences("save");
  private static SaveData instance;

  private SaveData()
  {
  }

  public static SaveData getInstance()
  {
    if (instance == null)
      instance = new SaveData();
    return instance;
  }

  private void saveHighScores()
  {
    // Score keys end in 1 and name keys end in 2, so place 3 is HIGH_SCORE31 and HIGH_SCORE32;
    // loadHighScores reads the same keys.
    this.prefs.putInteger("HIGH_SCORE11", this.highScore1);
    this.prefs.putInteger("HIGH_SCORE21", this.highScore2);
    this.prefs.putInteger("HIGH_SCORE31", this.highScore3);
    this.prefs.putInteger("HIGH_SCORE41", this.highScore4);
    this.prefs.putInteger("HIGH_SCORE51", this.highScore5);
    this.prefs.putString("HIGH_SCORE12", this.highName1);
    this.prefs.putString("HIGH_SCORE22", this.highName2);
    this.prefs.putString("HIGH_SCORE32", this.highName3);
    this.prefs.putString("HIGH_SCORE42", this.highName4);
    this.prefs.putString("HIGH_SCORE52", this.highName5);
    this.prefs.flush();
  }

  public final void setLevel(int level)
  {
    this.level = level;
  }

  public final void setPlayerName(String name)
  {
    this.playerName = name;
    // A name change is written immediately, along with the current volume values.
    saveSettings();
  }

  public final void setAutoLogin(boolean enabled)
  {
    this.prefs.putBoolean("AUTO_LOGIN", enabled);
    this.prefs.flush();
  }

  public final void loadProgress()
  {
    // Defaults for a fresh store are level 1, score 0, lives 0, goal 20, cut 1 and no perfect
    // cuts; reset writes these same values.
    this.level = this.prefs.getInteger("LEVEL", 1);
    this.score = this.prefs.getInteger("SCORE", 0);
    this.lives = this.prefs.getInteger("LIVES", 0);
    this.goal = this.prefs.getInteger("GOAL", 20);
    this.cutCount = this.prefs.getInteger("CUT", 1);
    this.perfectCuts = this.prefs.getInteger("PERFECT_CUTS", 0);
  }

  public final void setScore(int score)
  {
    this.score = score;
  }

  public final void save()
  {
    this.prefs.putInteger("LEVEL", this.level);
    this.prefs.putInteger("SCORE", this.score);
    this.prefs.putInteger("LIVES", this.lives);
    this.prefs.putInteger("GOAL", this.goal);
    this.prefs.putInteger("CUT", this.cutCount);
    this.prefs.putInteger("PERFECT_CUTS", this.perfectCuts);
    this.prefs.flush();
  }

  public final void setLives(int lives)
  {
    this.lives = lives;
  }

  public final void loadHighScores()
  {
    this.highScore1 = this.prefs.getInteger("HIGH_SCORE11", 0);
    this.highScore2 = this.prefs.getInteger("HIGH_SCORE21", 0);
    this.highScore3 = this.prefs.getInteger("HIGH_SCORE31", 0);
    this.highScore4 = this.prefs.getInteger("HIGH_SCORE41", 0);
    this.highScore5 = this.prefs.getInteger("HIGH_SCORE51", 0);
    this.highName1 = this.prefs.getString("HIGH_SCORE12", "-----");
    this.highName2 = this.prefs.getString("HIGH_SCORE22", "-----");
    this.highName3 = this.prefs.getString("HIGH_SCORE32", "-----");
    this.highName4 = this.prefs.getString("HIGH_SCORE42", "-----");
    // Empty places read as score 0 with a dash placeholder name, so any positive score enters the
    // table.
    this.highName5 = this.prefs.getString("HIGH_SCORE52", "-----");
  }

  public final void setGoal(int goal)
  {
    this.goal = goal;
  }

  public final void saveSettings()
  {
    this.prefs.putFloat("VOLUME_MUSIC", Config.musicVolume);
    this.prefs.putFloat("VOLUME_SOUND", Config.soundVolume);
    this.prefs.putString("NAME", this.playerName);
    this.prefs.flush();
  }

  public final void setCut(int cut)
  {
    this.cutCount = cut;
  }

  public final void loadSettings()
  {
    Config.musicVolume = this.prefs.getFloat("VOLUME_MUSIC", 0.6F);
    Config.soundVolume = this.prefs.getFloat("VOLUME_SOUND", 0.8F);
    this.playerName = this.prefs.getString("NAME", "PLAYER");
  }

  public final void setPerfectCuts(int perfectCuts)
  {
    this.perfectCuts = perfectCuts;
  }

  public final void reset()
  {
    this.prefs.putInteger("LEVEL", 1);
    this.prefs.putInteger("SCORE", 0);
    this.prefs.putInteger("LIVES", 0);
    this.prefs.putInteger("GOAL", 20);
    this.prefs.putInteger("CUT", 1);
    this.prefs.putInteger("PERFECT_CUTS", 0);
    this.prefs.flush();
    // Reloading after the write brings the in-memory fields back to the defaults just stored.
    loadProgress();
  }

  // Puts the score in the last place, then moves it up past every lower entry.
  public final boolean recordScore(int newScore)
  {
    boolean recorded = false;
    // Only a score strictly above the fifth place enters, the same test isHighScore makes; a tie
    // with fifth place is rejected.
    if (newScore > this.highScore5)
    {
      recorded = true;
      this.highScore5 = newScore;
      this.highName5 = this.playerName;
      int previousScore;
      String previousName;
      // Example: with a table of 90, 70, 50, 30, 10 and a score of 60, the score replaces 10,
      // moves past 30 and 50 and stops below 70, giving 90, 70, 60, 50, 30. The old fifth entry is
      // dropped, and a score equal to an entry stays below it.
      if (this.highScore5 > this.highScore4)
      {
        previousScore = this.highScore4;
        previousName = this.highName4;
        this.highScore4 = this.highScore5;
        this.highName4 = this.highName5;
        this.highScore5 = previousScore;
        this.highName5 = previousName;
        if (this.highScore4 > this.highScore3)
        {
          previousScore = this.highScore3;
          previousName = this.highName3;
          this.highScore3 = this.highScore4;
          this.highName3 = this.highName4;
          this.highScore4 = previousScore;
          this.highName4 = previousName;
          if (this.highScore3 > this.highScore2)
          {
            previousScore = this.highScore2;
            previousName = this.highName2;
            this.highScore2 = this.highScore3;
            this.highName2 = this.highName3;
            this.highScore3 = previousScore;
            this.highName3 = previousName;
            if (this.highScore2 > this.highScore1)
            {
              previousScore = this.highScore1;
              previousName = this.highName1;
              this.highScore1 = this.highScore2;
              this.highName1 = this.highName2;
              this.highScore2 = previousScore;
              this.highName2 = previousName;
            }
            // Every path that records a score calls saveHighScores exactly once, after the moving
            // stops.
            saveHighScores();
          }
          else
          {
            saveHighScores();
          }
        }
        else
        {
          saveHighScores();
        }
      }
      else
      {
        saveHighScores();
      }
    }
    return recorded;
  }

  public final int getLevel()
  {
    return this.level;
  }

  public final boolean isHighScore(int newScore)
  {
    // Returns true exactly when recordScore would record this score against the current table.
    return newScore > this.highScore5;
  }

  public final int getScore()
  {
    return this.score;
  }

  public final int getLives()
  {
    return this.lives;
  }

  public final int getGoal()
  {
    return this.goal;
  }

  public final int getCut()
  {
    return this.cutCount;
  }

  public final int getPerfectCuts()
  {
    return this.perfectCuts;
  }

  public final String getPlayerName()
  {
    return this.playerName;
  }

  public final ArrayList<Integer> getHighScores()
  {
    // Gives the scores in rank order, top first, in a new list on each call, so changing the list
    // does not change the table.
    ArrayList<Integer> scores = new ArrayList<>();
    scores.add(this.highScore1);
    scores.add(this.highScore2);
    scores.add(this.highScore3);
    scores.add(this.highScore4);
    scores.add(this.highScore5);
    return scores;
  }

  public final ArrayList<String> getHighNames()
  {
    ArrayList<String> names = new ArrayList<>();
    names.add(this.highName1);
    names.add(this.highName2);
    names.add(this.highName3);
    names.add(this.highName4);
    names.add(this.highName5);
    return names;
  }

  public final boolean isAutoLogin()
  {
    // If nothing is stored, this returns false, the Preferences default for a missing boolean.
    return this.prefs.getBoolean("AUTO_LOGIN");
  }
}
