/*
 * Builds the main menu: a centred title, six stacked ripple buttons on the right with text labels
 * laid over them, and a sign-in button at the bottom left whose width follows its label. Each
 * button gets a listener that ripples it, and most of those listeners schedule a timer task that
 * changes the screen. Listeners reach back into this screen through its package-visible button
 * fields, disableButtons and refreshGooglePlayLabel. Positions are design units multiplied by
 * Config.scale.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.fenrovio.beaver.cut.Config;
import com.fenrovio.beaver.cut.LabelFactory;
import com.fenrovio.beaver.cut.Palette;
import com.fenrovio.beaver.cut.actors.RippleActor;

public final class MainMenuScreen extends BaseScreen {

    /**
     * Package-visible so each listener can start the ripple on its own button.
     */
    RippleActor newGameButton;
    RippleActor continueButton;
    RippleActor highScoreButton;
    RippleActor achievementsButton;
    RippleActor settingsButton;
    RippleActor exitButton;
    /**
     * Its text changes with sign-in state, so the sign-in button's width is recomputed from it.
     */
    private Label googlePlayLabel;
    RippleActor googlePlayButton;

    public MainMenuScreen(Viewport viewport) {
        super(viewport);
        LabelFactory titleLabelFactory = new LabelFactory();
        titleLabelFactory.setFontSize(72f);
        titleLabelFactory.setColor(Palette.lightGray);
        Label titleLabel = titleLabelFactory.createLabel();
        titleLabel.setText("C   U   T");
        titleLabel.getStyle().fontColor = Palette.sky;
        // The title is centred horizontally; vertically it sits 128 scaled units below the top
        // plus half its own height. For example, scale 1 and a 40-unit-tall label give
        // screenHeight + 20 - 128 = screenHeight - 108.
        titleLabel.setPosition((Config.screenWidth - titleLabel.getPrefWidth()) / 2,
                Config.screenHeight + titleLabel.getPrefHeight() / 2 - 128f * Config.scale);
        gameLayer.addActor(titleLabel);


        LabelFactory menuLabelFactory = new LabelFactory();
        menuLabelFactory.setFontSize(32f);
        menuLabelFactory.setColor(Palette.lightGray);
        LabelFactory googlePlayLabelFactory = new LabelFactory(); // Need smaller text for the Google Play button
        googlePlayLabelFactory.setFontSize(18f);
        googlePlayLabelFactory.setColor(Palette.lightGray);

        // Every menu button shares this geometry. It starts 240 scaled units from the right edge
        // and is 320 wide, so its last 80 units lie past the screen edge; with scale 1 and a
        // 1280-wide screen it spans 1040 to 1360.
        float x = Config.screenWidth - 240f * Config.scale;
        float width = 320f * Config.scale;
        float height = 56f * Config.scale;

        // Buttons are stacked 56 units apart, which equals their height, so neighbours meet
        // without gaps, from 296.5 for New Game down to 16.5 for Exit.
        newGameButton = new RippleActor(viewport.getCamera());
        newGameButton.setBounds(x, 296.5f * Config.scale, width, height);
        gameLayer.addActor(newGameButton);
        continueButton = new RippleActor(viewport.getCamera());
        continueButton.setBounds(x, 240.5f * Config.scale, width, height);
        gameLayer.addActor(continueButton);
        highScoreButton = new RippleActor(viewport.getCamera());
        highScoreButton.setBounds(x, 184.5f * Config.scale, width, height);
        gameLayer.addActor(highScoreButton);
        achievementsButton = new RippleActor(viewport.getCamera());
        achievementsButton.setBounds(x, 128.5f * Config.scale, width, height);
        gameLayer.addActor(achievementsButton);
        settingsButton = new RippleActor(viewport.getCamera());
        settingsButton.setBounds(x, 72.5f * Config.scale, width, height);
        gameLayer.addActor(settingsButton);
        exitButton = new RippleActor(viewport.getCamera());
        exitButton.setBounds(x, 16.5f * Config.scale, width, height);
        gameLayer.addActor(exitButton);

        // Labels start 32 units right of the button edge (240 - 208), and each sits 28 units, half
        // a button height, above its button's bottom. For example, 296.5 + 28 = 324.5 for NEW
        // GAME.
        float textOffset = Config.screenWidth - 208f * Config.scale;
        Label newGameLabel = menuLabelFactory.createLabel();
        newGameLabel.setText("NEW GAME");
        newGameLabel.setPosition(textOffset, 324.5f * Config.scale);
        gameLayer.addActor(newGameLabel);
        Label continueLabel = menuLabelFactory.createLabel();
        continueLabel.setText("CONTINUE");
        continueLabel.setPosition(textOffset , 268.5f * Config.scale);
        gameLayer.addActor(continueLabel);
        Label highScoreLabel = menuLabelFactory.createLabel();
        highScoreLabel.setText("HIGH SCORE");
        highScoreLabel.setPosition(textOffset, 212.5f * Config.scale);
        gameLayer.addActor(highScoreLabel);
        Label achievementsLabel = menuLabelFactory.createLabel();
        achievementsLabel.setText("ACHIEVEMENTS");
        achievementsLabel.setPosition(textOffset, 156.5f * Config.scale);
        gameLayer.addActor(achievementsLabel);
        Label settingsLabel = menuLabelFactory.createLabel();
        settingsLabel.setText("SETTINGS");
        settingsLabel.setPosition(textOffset, 100.5f * Config.scale);
        gameLayer.addActor(settingsLabel);
        Label exitLabel = menuLabelFactory.createLabel();
        exitLabel.setText("EXIT");
        exitLabel.setPosition(textOffset, 44.5f * Config.scale);
        gameLayer.addActor(exitLabel);

        {
            // The label is made before the button because the button's width is derived from the
            // label's preferred width.
            googlePlayLabel = googlePlayLabelFactory.createLabel();
            googlePlayLabel.setText("CONNECT WITH GOOGLE PLAY GAMES");
            googlePlayLabel.setPosition(32f * Config.scale, 42f * Config.scale);
            gameLayer.addActor(googlePlayLabel);

            googlePlayButton = new RippleActor(viewport.getCamera());
            // The button starts at the left edge and is 48 units wider than the text: 32 units of
            // margin before the label at x 32, then the text, then 16 more units.
            googlePlayButton.setBounds(0f, 20f * Config.scale,
                    48f * Config.scale + googlePlayLabel.getPrefWidth(),
                     48f * Config.scale);
            gameLayer.addActor(googlePlayButton);
        }

        // Listeners that switch screens get the viewport so the next screen is built on it; the
        // achievements, exit and sign-in listeners only need this menu.
        newGameButton.addListener(new NewGameListener(this, viewport));

        continueButton.addListener(new ContinueListener(this, viewport));

        highScoreButton.addListener(new HighScoreListener(this, viewport));

        achievementsButton.addListener(new AchievementsListener(this));

        settingsButton.addListener(new SettingsListener(this, viewport));

        exitButton.addListener(new ExitListener(this));

        googlePlayButton.addListener(new GooglePlayListener(this));

        // Sets the initial label text and button width from the current Config.signedIn state,
        // using the same routine the sign-in callbacks rerun.
        refreshGooglePlayLabel();
    }

    public final void refreshGooglePlayLabel() {
        // When signed in, the text is LOGOUT followed by Config.playerName; a null name would show
        // as the word null through string concatenation.
        if (Config.signedIn) {
            googlePlayLabel.setText("LOGOUT: " + Config.playerName);
        } else {
            googlePlayLabel.setText("CONNECT WITH GOOGLE PLAY GAMES");
        }
        // Changing the text does not resize the button, so its bounds are rebuilt from the new
        // preferred width; a longer player name gives a wider touch area.
        googlePlayButton.setBounds(0f, 20f * Config.scale,
                48f * Config.scale + googlePlayLabel.getPrefWidth(),
                48f * Config.scale);
    }

    @Override
    public final void update(float delta) { }

    /**
     * Makes New Game, Continue, High Score and Settings ignore touches, so a second tap on them
     * during a listener's 0.75-second delay cannot schedule another screen change.
     */
    public final void disableButtons() {
        newGameButton.setTouchable(Touchable.disabled);
        continueButton.setTouchable(Touchable.disabled);
        highScoreButton.setTouchable(Touchable.disabled);
        settingsButton.setTouchable(Touchable.disabled);
    }

}
