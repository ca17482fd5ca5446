/*
 * Runs the cutting game itself: it restores progress from SaveData, builds the panel, the two
 * sliding bars, the HUD and the continue, quit, share and name controls, then plays each level as
 * three cuts. setupLevel sets speed, gap and goal and saves; announceCut shows the cut number and
 * schedules RoundStartTask; a touch passed to startCut starts the bars; update scores the panel
 * once it leaves the screen and schedules RoundEndTask; resetRound readies the next round.
 * Listeners and timer tasks in this package read and change the package-private fields directly,
 * so those fields are the shared state of a round.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldStyle;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.fenrovio.beaver.cut.BeaverGame;
import com.fenrovio.beaver.cut.Config;
import com.fenrovio.beaver.cut.LabelFactory;
import com.fenrovio.beaver.cut.Palette;
import com.fenrovio.beaver.cut.SaveData;
import com.fenrovio.beaver.cut.actors.AlphaTextField;
import com.fenrovio.beaver.cut.actors.BoxDrawable;
import com.fenrovio.beaver.cut.actors.BreakingPanel;
import com.fenrovio.beaver.cut.actors.Direction;
import com.fenrovio.beaver.cut.actors.RippleActor;
import com.fenrovio.beaver.cut.actors.SlidingActor;
import com.fenrovio.beaver.cut.actors.SparkleActor;

public final class GameScreen extends BaseScreen {
    /**
     * Played with no null check on each scored cut that is not a penalty, so it must be loaded
     * before the first panel is scored.
     */
    public static Sound cutSound;
    
    int level = SaveData.getInstance().getLevel();
    int targetScore = SaveData.getInstance().getGoal();
    int cutCount = SaveData.getInstance().getCut();
    int score  = SaveData.getInstance().getScore();
    /**
     * Score shown in the HUD; update moves it one point toward score every 0.1 s, so gains and
     * losses count up or down.
     */
    int displayScore = 0;
    /**
     * -999 marks that no score change is waiting to be counted into displayScore; any other value
     * is the change still to count, which update steps toward zero.
     */
    int pendingDelta = -999;
    int lives = SaveData.getInstance().getLives();
    
    /**
     * Per-level size factor for the panel height and for the fall distance used in scoring: 1.0 up
     * to level 6, 0.8 at 7, 0.67 at 8 and 0.5 from 9.
     */
    private float scale = 1.0f;
    /**
     * Count of consecutive cuts with zero fall; any other cut sets it back to 0, and reaching 10
     * unlocks an achievement.
     */
    int perfectCuts = 0;
    
    /**
     * True while a round will accept the touch that starts the bars; update clears it once the
     * panel splits or finishes.
     */
    boolean roundActive = false;
    boolean barsStarted = false;
    /**
     * Makes update score an off-screen panel only once; resetRound clears it for the next round.
     */
    private boolean scored = false;
    /**
     * Set while the continue and quit choice is shown; GameContinueListener checks and clears it,
     * so the choice is taken once.
     */
    boolean choiceVisible = false;
    boolean gameOver = false;
    /**
     * When set, GameContinueListener records the score, hides the name controls and clears the
     * flag.
     */
    boolean highScorePending = false;
    
    /**
     * Seconds until the next HUD step; update sets it to 2 after scoring so the result message
     * shows before the count starts, then to 0.1 between steps.
     */
    private float messageTimer = 0.0f;
    SparkleActor touchSparkle;
    private SparkleActor flashOverlay;
    BreakingPanel panel;
    SlidingActor leftBar;
    SlidingActor rightBar;
    private Label hudLabel;
    Label messageLabel;
    RippleActor continueButton;
    RippleActor quitButton;
    Label continueLabel;
    RippleActor shareButton;
    Label quitLabel;
    Label shareLabel;
    AlphaTextField nameField;
    Label nameLabel;
    
    /**
     * Creates a new game screen.
     */
    public GameScreen (Viewport viewport) {
        super (viewport);
        
        // Faint sparkle that startCut spawns at every touch point.
        touchSparkle = new SparkleActor (viewport.getCamera());
        touchSparkle.setTint (new Color (Palette.lightGray.r, 
                Palette.lightGray.g, Palette.lightGray.b, 0.25f));
        touchSparkle.setTimeScale (0.05f);
        gameLayer.addActor (touchSparkle);
        
        // Opaque sparkle that update spawns below the screen centre for each scored cut that is
        // not a penalty.
        flashOverlay = new SparkleActor (viewport.getCamera());
        flashOverlay.setTint (new Color (Palette.lightGray.r, 
                Palette.lightGray.g, Palette.lightGray.b, 1));
        flashOverlay.setTimeScale (0.25f);
        gameLayer.addActor (flashOverlay);
        
        panel = new BreakingPanel (viewport.getCamera(), 
                124.0f * Config.scale);
        // x = (screenWidth - 64 scaled) / 2 centres the 64-wide panel.
        panel.setBounds ((Config.screenWidth - 
                64.0f * Config.scale) / 2.0f, 0, 64.0f * Config.scale,
                256.0f * Config.scale);
        panel.setGapSize (32.0f * Config.scale);
        // Starting gap position between 64 and 192 scaled units; resetRound sets it again for
        // every round.
        panel.setGapY ((64.0f + (float)Math.random() * 128) * Config.scale);
        gameLayer.addActor (panel);
        
        // startCut starts both bars together on the first touch of a round, and resetRound slides
        // them back to their starting places.
        leftBar = new SlidingActor (viewport.getCamera(), panel, Direction.RIGHT);
        rightBar = new SlidingActor (viewport.getCamera(), panel, Direction.LEFT);
        leftBar.setBounds (288 * Config.scale, 128 * Config.scale, 128 * Config.scale,
                8 * Config.scale);
        rightBar.setBounds (384 * Config.scale, 128 * Config.scale, 128 * Config.scale,
                8 * Config.scale);
        gameLayer.addActor (leftBar);
        gameLayer.addActor (rightBar);
        
        LabelFactory hudFactory = new LabelFactory();
        hudFactory.setFontSize (24);
        hudFactory.setColor (Palette.lightGray);
        
        hudLabel = hudFactory.createLabel();
        // update reapplies this same placement every frame with the label's current preferred
        // height.
        hudLabel.setPosition (32 * Config.scale, Config.screenHeight -
                hudLabel.getPrefHeight() / 2.0f - 32 * Config.scale);
        uiLayer.addActor (hudLabel);
        
        LabelFactory messageFactory = new LabelFactory();
        messageFactory.setFontSize (72);
        messageFactory.setColor (Palette.lightGray);
        
        messageLabel = messageFactory.createLabel();
        // A zero-length fade hides the label until showMessage fades it in; the choice and share
        // labels below start hidden the same way.
        messageLabel.addAction (Actions.fadeOut (0));
        uiLayer.addActor (messageLabel);
        
        continueButton = new RippleActor (viewport.getCamera());
        // Continue sits right of centre and quit left of it, both 160 by 56 at y 176; their labels
        // are centred at x 496 = 416 + 80 and x 304 = 224 + 80.
        continueButton.setBounds (416.0f * Config.scale, 176.0f * Config.scale,
                160.0f * Config.scale, 56.0f * Config.scale);
        uiLayer.addActor (continueButton);
        
        quitButton = new RippleActor (viewport.getCamera());
        quitButton.setBounds (224.0f * Config.scale, 176.0f * Config.scale,
                160.0f * Config.scale, 56.0f * Config.scale);
        uiLayer.addActor (quitButton);
        
        LabelFactory choiceFactory = new LabelFactory();
        choiceFactory.setFontSize (32);
        choiceFactory.setColor (Palette.lightGray);
        
        continueLabel = choiceFactory.createLabel();
        continueLabel.setText ("CONTINUE");
        continueLabel.setPosition (496.0f * Config.scale - 
                continueLabel.getPrefWidth() / 2.0f, 204.0f * Config.scale);
        continueLabel.addAction (Actions.fadeOut (0));
        uiLayer.addActor (continueLabel);
        
        quitLabel = choiceFactory.createLabel();
        quitLabel.setText ("QUIT");
        quitLabel.setPosition (304.0f * Config.scale - 
                quitLabel.getPrefWidth() / 2.0f, 204.0f * Config.scale);
        quitLabel.addAction (Actions.fadeOut (0));
        uiLayer.addActor (quitLabel);
        
        shareLabel = choiceFactory.createLabel();
        shareLabel.setText ("SHARE");
        // Horizontally centred, like the share button below it.
        shareLabel.setPosition ((Config.screenWidth - 
                shareLabel.getPrefWidth()) / 2.0f, 124.0f * Config.scale);
        shareLabel.addAction (Actions.fadeOut (0));
        uiLayer.addActor (shareLabel);
        
        shareButton = new RippleActor (viewport.getCamera());
        shareButton.setBounds ((Config.screenWidth - 
                160.0f * Config.scale) / 2.0f, 96.0f * Config.scale, 
                160.0f * Config.scale, 56.0f * Config.scale);
        uiLayer.addActor (shareButton);
        
        continueButton.addListener (new GameContinueListener (this));
        quitButton.addListener (new QuitButtonListener (this, viewport));
        shareButton.addListener (new ShareButtonListener (this));
        // The share button starts untouchable, so touches on it do nothing at first.
        shareButton.setTouchable (Touchable.disabled);
        gameLayer.setTouchable (Touchable.enabled);
        
        // The layer was made touchable just above, so touches on it reach this listener and from
        // there startCut.
        gameLayer.addListener (new GameInputListener (this));
        
        LabelFactory nameFactory = new LabelFactory();
        nameFactory.setFontSize (24);
        nameFactory.setColor (Palette.lightGray);
        
        // Text field style
        TextFieldStyle fieldStyle = new TextFieldStyle();
        fieldStyle.font = nameFactory.getFont();
        fieldStyle.fontColor = Palette.lightGray;
        fieldStyle.cursor = new BoxDrawable (viewport);
        // A minimum width of 2 makes the box cursor show as a thin bar.
        fieldStyle.cursor.setMinWidth (2.0f);
        
        nameLabel = nameFactory.createLabel();
        nameLabel.setText ("Your Name:");
        nameLabel.setPosition (Config.screenWidth / 2.0f -
                100.0f * Config.scale, (Config.screenHeight + 
                nameLabel.getPrefHeight()) / 2.0f + 
                8.5f * Config.scale);
        gameLayer.addActor (nameLabel);
        
        // Name text input field
        nameField = new AlphaTextField (SaveData.getInstance().getPlayerName(), fieldStyle);
        // Starts with the saved player name and accepts at most 12 characters.
        nameField.setMaxLength (12);
        nameField.setPosition (Config.screenWidth / 2.0f - 0 * Config.scale, 
                (Config.screenHeight + 0) / 2.0f + 0 * Config.scale);
        gameLayer.addActor (nameField);
        nameField.addListener (new NameFieldListener (this));
        // Label and field start hidden and the field disabled; GameContinueListener fades them out
        // and disables the field again after recording a high score.
        nameLabel.addAction (Actions.fadeOut (0));
        nameField.addAction (Actions.fadeOut (0));
        nameField.setDisabled (true);
        
        // Reloads the saved state over the field initializers. perfectCuts is restored only here.
        SaveData data = SaveData.getInstance();
        lives = data.getLives();
        cutCount = data.getCut();
        level = data.getLevel();
        targetScore = data.getGoal();
        score = data.getScore();
        perfectCuts = data.getPerfectCuts();
        
        // Starting the HUD at the saved score means nothing counts up on load.
        displayScore = score;
        
        // setupLevel(true) keeps the saved level and cut; a saved cut count above 3 means the last
        // level's three cuts were done and passed, so setupLevel(false) moves on to the next level
        // at cut 1.
        setupLevel (true);
        if (cutCount > 3) {
            setupLevel (false);
        }
        
        // ResetRoundTask fires at 0.35 s, well before this PlaceholderTask and the GoalTextTask
        // that setupLevel queued, both at 2 s.
        Timer.schedule (new PlaceholderTask (this), 2.0f);
        Timer.schedule (new ResetRoundTask (this), 0.35f);
    }
    
    final void startCut (float x, float y) {
        touchSparkle.spawn (x, y, true);
        // barsStarted stays true until resetRound, so only the first touch of an active round
        // starts the bars. Every touch still sparkles.
        if (!barsStarted && roundActive) {
            leftBar.start();
            rightBar.start();
            barsStarted = true;
        }
    }
    
    /**
     * Centres the text horizontally a little above the middle and fades it in over 0.3 s; without
     * input it fades out after a further 1 s, while with input it stays and the continue and quit
     * choice becomes touchable and fades in after 0.5 s.
     */
    final void showMessage (String text, boolean requireInput) {
        messageLabel.setText (text);
        messageLabel.setPosition ((Config.screenWidth - 
                messageLabel.getPrefWidth()) / 2.0f,
                (Config.screenHeight + messageLabel.getPrefHeight())
                / 2.0f + 32.0f * Config.scale);
        
        messageLabel.addAction (Actions.fadeIn (0.3f, 
                Interpolation.pow2));
        if (!requireInput) {
            messageLabel.addAction (Actions.delay (1.0f, 
                    Actions.fadeOut (0.3f, Interpolation.pow2)));
        }
        
        if (requireInput) {
            choiceVisible = true;
            continueButton.setTouchable (Touchable.enabled);
            quitButton.setTouchable (Touchable.enabled);

            continueLabel.addAction (Actions.delay (0.5f, 
                    Actions.fadeIn (0.3f, Interpolation.pow2)));
            quitLabel.addAction (Actions.delay (0.5f, 
                    Actions.fadeIn (0.3f, Interpolation.pow2)));
        }
    }
    
    /**
     * With newLevel true the current level is set up as it stands; with false the level rises by
     * one and the cut count restarts at 1. Each branch sets panel speed, gap factor, height scale
     * and goal, and the last value a branch assigns to targetScore is the goal that gets saved.
     */
    void setupLevel (boolean newLevel) {
        // Default gap factor, which level 9 keeps since it sets none; the gap size becomes gap
        // times 32 scaled units, so 0.25 gives 8.
        float gap = 0.25f;
        if (!newLevel) {
            cutCount = 1;
            level++;
        }
        
        if (level == 1) {
            panel.setSpeed (1.0f);
            gap = 3.0f;
            scale = 1.0f;
            targetScore = 30;
            targetScore = 15;
        }
        else if (level == 2) {
            panel.setSpeed (1.0f);
            scale = 1.0f;
            targetScore = 60;
            targetScore = 30;
            gap = 2.0f;
        }
        else if (level == 3) {
            panel.setSpeed (1.5f);
            scale = 1.0f;
            targetScore = 95;
            targetScore = 45;
            gap = 1.0f;
        }
        else if (level == 4) {
            panel.setSpeed (1.5f);
            scale = 1.0f;
            targetScore = 130;
            targetScore = 65;
            gap = 1.0f;
        }
        else if (level == 5) {
            panel.setSpeed (1.5f);
            scale = 1.0f;
            targetScore = 165;
            targetScore = 85;
            gap = 1.0f;
        }
        else if (level == 6) {
            // Unlocks an achievement each time level 6 is set up, load included; levels 11, 16 and
            // 100 do the same below.
            BeaverGame.screenManager.unlock ("YOUR_ACHIEVEMENT_ID_1");
            panel.setSpeed (2.0f);
            scale = 1.0f;
            targetScore = 205;
            targetScore = 105;
            gap = 0.5f;
        }
        else if (level == 7) {
            panel.setSpeed (2.0f);
            scale = 0.8f;
            targetScore = 130;
            gap = 0.5f;
        }
        else if (level == 8) {
            panel.setSpeed (2.0f);
            scale = 0.67f;
            targetScore = 155;
            gap = 0.5f;
        }
        else if (level == 9) {
            panel.setSpeed (2.5f);
            scale = 0.5f;
            targetScore = 330;
            targetScore = 180;
        }
        else {
            if (level == 11) {
                BeaverGame.screenManager.unlock ("YOUR_ACHIEVEMENT_ID_2");
            }
            else if (level == 16) {
                BeaverGame.screenManager.unlock ("YOUR_ACHIEVEMENT_ID_3");
            }
            else if (level == 100) {
                BeaverGame.screenManager.unlock ("YOUR_ACHIEVEMENT_ID_4");
            }
            
            // Speed rises 0.25 per level past 9 and the gap factor cycles 0.2, 0.15, 0.25: level
            // 10 gives speed 2.75 and gap 0.2, level 11 gives 3.0 and 0.15, level 12 gives 3.25
            // and 0.25.
            panel.setSpeed (2.5f + 0.25f * (level - 9));
            gap = 0.25f - 0.05f * ((level - 9) % 3);
            if (gap < 0.1f) {
                gap = 0.1f;
            }
            
            scale = 0.5f;
            targetScore = (level - 9) * 50 + 330;
            // Goal rises 30 per level past 9: level 12 ends with 3 * 30 + 180 = 270.
            targetScore = (level - 9) * 30 + 180;
        }
        
        // At level 9 a gap of 0.25 gives 8 scaled units, and scale 0.5 gives a panel 128 scaled
        // units high.
        panel.setGapSize (gap * 32.0f * Config.scale);
        panel.setHeight (256.0f * scale * Config.scale);
        
        // Stores the new level, goal and cut count before the level message shows.
        saveProgress();
        
        showMessage ("Level " + level, false);
        // GoalTextTask runs 2 s later, after the level message has faded in for 0.3 s, held for 1
        // s and faded out for 0.3 s.
        Timer.schedule (new GoalTextTask (this), 2.0f);
    }
    
    final void announceCut() {
        saveProgress();
        showMessage ("Cut " + cutCount, false);
        // Random wait of 2 s plus up to half the level number in seconds (at most 5)
        float levelDelay = level / 2.0f;
        float maxDelay = Math.min (levelDelay, 5.0f);
        // At level 3 the wait is 2 to 3.5 s; from level 10 on the extra part is capped at 5,
        // giving 2 to 7 s.
        Timer.schedule (new RoundStartTask (this), maxDelay * (float) Math.random() + 2.0f);
    }
    
    /**
     * Places the gap for the new round, resets the panel and slides the bars back, then clears all
     * three round flags so the next touch can start the bars once roundActive is set true again.
     */
    public final void resetRound() {
        // From level 6 the gap lies from 4 units up over the panel height less 40; at scale 0.5
        // that is 4 to 92 scaled units.
        if (level >= 6) {
            panel.setGapY ((float) Math.random() * (
                    256.0f * scale - 32 - 8) * Config.scale + 4.0f * 
                    Config.scale);
        }
        else if (level == 5) {
            // At scale 1 this is 32 plus up to 160, so 32 to 192 scaled units.
            panel.setGapY ((float) Math.random() * (256.0f * scale - 32 - 64) *
                    Config.scale + 32 * Config.scale);
        }
        else if (level == 4) {
            // At scale 1 this is 48 plus up to 128, so 48 to 176 scaled units.
            panel.setGapY ((float) Math.random() * (256.0f * scale - 32 - 96) * 
                    Config.scale + 48 * Config.scale);
        }
        else {
            // Levels 1 to 3 keep the gap fixed at (256 - 32) / 2 = 112 scaled units.
            panel.setGapY ((256.0f * scale - 32) * Config.scale / 2.0f);
        }
        panel.reset();
        // The left target is half the width less 256 scaled units, so the 128-wide bar ends 128
        // units left of centre, matching the right bar's start 128 units right of centre.
        leftBar.slideTo (Config.screenWidth / 2.0f - Config.scale * 128.0f 
                - Config.scale * 128.0f);
        rightBar.slideTo (Config.screenWidth / 2.0f + 128 * Config.scale);
        roundActive = false;
        barsStarted = false;
        scored = false;
    }
    
    /**
     * Called once per frame with that frame's time: ends the round when the panel splits or
     * finishes, scores an off-screen panel once, steps the HUD count and then acts the game layer.
     */
    @Override
    public final void update (float delta) {
        // A split or finished panel ends the round, so further touches do not restart the bars.
        if (panel.isSplit() || panel.isDone()) {
            barsStarted = false;
            roundActive = false;
        }
        if (panel.isOffscreen() && !scored) {
            // Calculate score
            SaveData.getInstance().reset();
            
            // Converts the fall to unscaled units and applies the level scale: a fall of 60 *
            // Config.scale at scale 0.5 becomes 30, which is worth 5 points.
            float fall = panel.getFallDistance() / Config.scale * scale;
            
            // Bands: 0 gives 10, under 20 gives 7, under 50 gives 5, under 100 gives 2, and 100 or
            // more gives 0.
            if (fall == 0.0f) {
                pendingDelta = 10;
            }
            else if (fall < 20.0f) {
                pendingDelta = 7;
            }
            else if (fall < 50.0f) {
                pendingDelta = 5;
            }
            else if (fall < 100.0f) {
                pendingDelta = 2;
            }
            else {
                pendingDelta = 0;
            }
            
            // A finished panel replaces any distance score with -10.
            if (panel.isDone()) {
                // Penalty
                pendingDelta = -10;
            }
            
            if (fall == 0.0f) {
                // Consecutive perfect cuts
                perfectCuts++;
                if (perfectCuts == 10) {
                    BeaverGame.screenManager.unlock ("YOUR_ACHIEVEMENT_ID_5");
                }
            }
            else {
                perfectCuts = 0;
            }
            
            // Flash and sound mark each result other than the penalty, a 0-point cut included.
            if (pendingDelta != -10) {
                // Visual feedback
                flashOverlay.spawn (Config.screenWidth / 2.0f, 
                        Config.screenHeight / 2.0f - 96.0f * Config.scale, true);
                
                // Sound feedback
                cutSound.play (Config.soundVolume);
            }
            
            // Non-negative results get a leading plus, and negative ones already carry their minus
            // sign.
            if (pendingDelta >= 0) {
                showMessage ("+" + pendingDelta, false);
            }
            else {
                showMessage ("" + pendingDelta, false);
            }
            
            scored = true;
            // The score is clamped at 0: a score of 4 with a -10 penalty becomes 0, while
            // pendingDelta stays -10 and the HUD count stops at 0 through the clamp below.
            score += pendingDelta;
            if (score < 0) {
                score = 0;
            }
            // Three cuts make a level, so after the third cut cutCount is 4 and the goal is
            // checked.
            cutCount++;
            
            if (this.cutCount > 3) {
                // On failure only the reset runs and the fields are not written back; a pass saves
                // cutCount 4, which the constructor turns into the next level on load.
                if (score < targetScore) {
                    // Level failed
                    SaveData.getInstance().reset();
                }
                else {
                    // Passed level
                    saveProgress();
                }
            }
            else {
                // Normal save
                saveProgress();
            }
            
            // RoundEndTask runs 2 s later, the same span messageTimer waits before the HUD starts
            // counting.
            Timer.schedule (new RoundEndTask (this), 2.0f);
            
            messageTimer = 2.0f;
        }
        
        // Once the timer runs out the HUD moves one point per 0.1 s: a +7 result counts in seven
        // steps, and the next step sets pendingDelta back to -999.
        messageTimer -= delta;
        if (messageTimer < 0.0f) {
            messageTimer = 0.0f;
            if (pendingDelta != -999) {
                if (pendingDelta == 0) {
                    pendingDelta = -999;
                }
                else if (pendingDelta > 0) {
                    pendingDelta--;
                    displayScore++;
                }
                else {
                    pendingDelta++;
                    displayScore--;
                }
                
                if (displayScore < 0) {
                    displayScore = 0;
                }
                messageTimer = 0.1f;
            }
            // Shows at most cut 3, since cutCount is 4 between the third cut and the next level.
            int cuts = this.cutCount;
            if (this.cutCount > 3) {
                cuts = 3;
            }
            hudLabel.setText ("Level: " + level + " ("
                    + targetScore + ")\nCut: "
                    + cuts + "\nScore: " + displayScore);
        }
        hudLabel.setPosition (32 * Config.scale, Config.screenHeight -
                hudLabel.getPrefHeight() / 2.0f - 32 * Config.scale);
        
        gameLayer.act (delta);
    }
    
     /**
      * Writes every progress field and saves once.
      */
     public final void saveProgress() {
         SaveData data = SaveData.getInstance();
         data.setLives (lives);
         data.setCut (cutCount);
         data.setLevel (level);
         data.setGoal (targetScore);
         data.setScore (score);
         data.setPerfectCuts (perfectCuts);
         // In this class it runs after each level setup, each cut announcement and each scored
         // cut, but not after a failed third cut.
         data.save();
     }
}
