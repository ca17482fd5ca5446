/*
 * Builds the settings screen: a centred title, two rows of attribution text at the bottom left in
 * which some words open web pages, and three ripple buttons on the right for sound, music and
 * going back. Each attribution row is assembled from separate labels placed end to end, so the
 * tappable words can carry their own colour and listener. The sound and music labels are chosen
 * once from the Config volumes and handed to toggle listeners. disableButtons makes all three
 * buttons untouchable.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.fenrovio.beaver.cut.Config;
import com.fenrovio.beaver.cut.LabelFactory;
import com.fenrovio.beaver.cut.Palette;
import com.fenrovio.beaver.cut.actors.RippleActor;

public final class SettingsScreen extends BaseScreen {

    RippleActor soundButton;
    RippleActor musicButton;
    RippleActor backButton;

    public SettingsScreen(Viewport viewport) {
        super(viewport);

        LabelFactory titleLabelFactory = new LabelFactory();
        titleLabelFactory.setFontSize(48f);
        titleLabelFactory.setColor(Palette.lightGray);
        Label titleLabel = titleLabelFactory.createLabel();
        titleLabel.setText("S  E  T  T  I  N  G  S");
        // Same placement rule as the main menu title, here with a 48-point font: centred
        // horizontally, and 128 scaled units below the top plus half the label's height.
        titleLabel.setPosition((Config.screenWidth - titleLabel.getPrefWidth()) / 2,
                Config.screenHeight + titleLabel.getPrefHeight() / 2 - 128f * Config.scale);
        gameLayer.addActor(titleLabel);

        LabelFactory attributionLabelFactory = new LabelFactory(); // Smaller font for the attribution lines
        attributionLabelFactory.setFontSize(18f);
        attributionLabelFactory.setColor(Palette.lightGray);

        {
            // The music credit row at y 32 is built from seven labels. Each label's x is the
            // previous label's x plus its preferred width, so the pieces read as one line and any
            // change to a text shifts every piece after it.
            Label musicLabel = attributionLabelFactory.createLabel();
            musicLabel.setText("Music \"");
            musicLabel.setPosition(32f * Config.scale, 32f * Config.scale);
            // setText leaves a Label's size as it was, and scene2d hit tests use actor bounds, so
            // sizing each piece to its preferred size keeps the tappable area on its text.
            musicLabel.setHeight(musicLabel.getPrefHeight());
            musicLabel.setWidth(musicLabel.getPrefWidth());
            gameLayer.addActor(musicLabel);

            Label simpleComplexLabel = attributionLabelFactory.createLabel();
            simpleComplexLabel.setText("The Simple Complex");
            // Linked words get the accent colour through their style, which sets them apart from
            // the light gray text around them.
            simpleComplexLabel.getStyle().fontColor = Palette.accent;
            simpleComplexLabel.setPosition(musicLabel.getX() + musicLabel.getPrefWidth(), 32f * Config.scale);
            simpleComplexLabel.setHeight(simpleComplexLabel.getPrefHeight());
            simpleComplexLabel.setWidth(simpleComplexLabel.getPrefWidth());
            // Only the accent-coloured pieces get link listeners; the plain pieces only show text.
            simpleComplexLabel.addListener(new FreeMusicLink(this));
            gameLayer.addActor(simpleComplexLabel);

            Label byLabel = attributionLabelFactory.createLabel();
            byLabel.setText("\" by ");
            byLabel.setPosition(simpleComplexLabel.getX() + simpleComplexLabel.getPrefWidth(), 32f * Config.scale);
            byLabel.setHeight(byLabel.getPrefHeight());
            byLabel.setWidth(byLabel.getPrefWidth());
            gameLayer.addActor(byLabel);

            Label artistLabel = attributionLabelFactory.createLabel();
            artistLabel.setText("SampleArtist");
            artistLabel.getStyle().fontColor = Palette.accent;
            artistLabel.setPosition(byLabel.getX() + byLabel.getPrefWidth(), 32f * Config.scale);
            artistLabel.setHeight(artistLabel.getPrefHeight());
            artistLabel.setWidth(artistLabel.getPrefWidth());
            artistLabel.addListener(new ArtistLink(this));
            gameLayer.addActor(artistLabel);

            Label usedUnderLabel = attributionLabelFactory.createLabel();
            usedUnderLabel.setText(", used under ");
            usedUnderLabel.setPosition(artistLabel.getX() + artistLabel.getPrefWidth(), 32f * Config.scale);
            usedUnderLabel.setHeight(usedUnderLabel.getPrefHeight());
            usedUnderLabel.setWidth(usedUnderLabel.getPrefWidth());
            gameLayer.addActor(usedUnderLabel);

            Label ccLabel = attributionLabelFactory.createLabel();
            // The pieces are joined with no gap, so spaces inside the texts, such as the trailing
            // one here, provide the word spacing.
            ccLabel.setText("CC BY 4.0 ");
            ccLabel.getStyle().fontColor = Palette.accent;
            ccLabel.setPosition(usedUnderLabel.getX() + usedUnderLabel.getPrefWidth(), 32f * Config.scale);
            ccLabel.setHeight(ccLabel.getPrefHeight());
            ccLabel.setWidth(ccLabel.getPrefWidth());
            ccLabel.addListener(new CreativeCommonsLink(this));
            gameLayer.addActor(ccLabel);

            Label trimmedLabel = attributionLabelFactory.createLabel();
            trimmedLabel.setText("/ trimmed");
            trimmedLabel.setPosition(ccLabel.getX() + ccLabel.getPrefWidth(), 32f * Config.scale);
            trimmedLabel.setHeight(trimmedLabel.getPrefHeight());
            trimmedLabel.setWidth(trimmedLabel.getPrefWidth());
            gameLayer.addActor(trimmedLabel);

            // The second row sits 32 scaled units higher, at y 64, and starts again at x 32.
            Label effectsFromLabel = attributionLabelFactory.createLabel();
            effectsFromLabel.setText("Sound Effects from ");
            effectsFromLabel.setPosition(32f * Config.scale, 64f * Config.scale);
            effectsFromLabel.setHeight(trimmedLabel.getPrefHeight());
            effectsFromLabel.setWidth(trimmedLabel.getPrefWidth());
            gameLayer.addActor(effectsFromLabel);

            Label soundJayLabel = attributionLabelFactory.createLabel();
            soundJayLabel.setText("SoundJay.com");
            soundJayLabel.getStyle().fontColor = Palette.accent;
            // The same end-to-end rule continues along this row.
            soundJayLabel.setPosition(effectsFromLabel.getX() + effectsFromLabel.getPrefWidth(), 64f * Config.scale);
            soundJayLabel.setHeight(soundJayLabel.getPrefHeight());
            soundJayLabel.setWidth(soundJayLabel.getPrefWidth());
            soundJayLabel.addListener(new SoundJayLink(this));
            gameLayer.addActor(soundJayLabel);

            Label andLabel = attributionLabelFactory.createLabel();
            andLabel.setText(" and ");
            andLabel.setPosition(soundJayLabel.getX() + soundJayLabel.getPrefWidth(), 64f * Config.scale);
            andLabel.setHeight(andLabel.getPrefHeight());
            andLabel.setWidth(andLabel.getPrefWidth());
            gameLayer.addActor(andLabel);

            Label sweetSoundLabel = attributionLabelFactory.createLabel();
            sweetSoundLabel.setText("SweetSoundEffects");
            sweetSoundLabel.getStyle().fontColor = Palette.accent;
            sweetSoundLabel.setPosition(andLabel.getX() + andLabel.getPrefWidth(), 64f * Config.scale);
            sweetSoundLabel.setHeight(sweetSoundLabel.getPrefHeight());
            sweetSoundLabel.setWidth(sweetSoundLabel.getPrefWidth());
            sweetSoundLabel.addListener(new SweetSoundEffectsLink(this));
            gameLayer.addActor(sweetSoundLabel);
        }


        LabelFactory menuLabelFactory = new LabelFactory();
        menuLabelFactory.setFontSize(32f);
        menuLabelFactory.setColor(Palette.lightGray);

        // The buttons reuse the main menu's geometry and slots: sound and music take the High
        // Score and Achievements heights, and back takes Exit's, leaving empty slots in between.
        float x = Config.screenWidth - 240f * Config.scale;
        float width = 320f * Config.scale;
        float height = 56f * Config.scale;

        soundButton = new RippleActor(viewport.getCamera());
        soundButton.setBounds(x, 184.5f * Config.scale, width, height);
        gameLayer.addActor(soundButton);
        musicButton = new RippleActor(viewport.getCamera());
        musicButton.setBounds(x, 128.5f * Config.scale, width, height);
        gameLayer.addActor(musicButton);
        backButton = new RippleActor(viewport.getCamera());
        backButton.setBounds(x, 16.5f * Config.scale, width, height);
        gameLayer.addActor(backButton);

        // Labels sit 32 units inside the button edge and 28 units up from each button's bottom.
        // For example, 184.5 + 28 = 212.5 for the sound label.
        float textOffset = Config.screenWidth - 208f * Config.scale;
        Label soundLabel = menuLabelFactory.createLabel();
        // Only an exact 0 reads OFF; any other volume, however small, shows ON. The text is chosen
        // once here, and this label is then passed to the toggle listener below.
        if (Config.soundVolume == 0f) {
            soundLabel.setText("SOUND: OFF");
        } else {
            soundLabel.setText("SOUND: ON");
        }
        soundLabel.setPosition(textOffset, 212.5f * Config.scale);
        gameLayer.addActor(soundLabel);
        Label musicLabel = menuLabelFactory.createLabel();
        // Same rule for music: only exactly 0 shows OFF.
        if (Config.musicVolume == 0f) {
            musicLabel.setText("MUSIC: OFF");
        } else {
            musicLabel.setText("MUSIC: ON");
        }
        musicLabel.setPosition(textOffset , 156.5f * Config.scale);
        gameLayer.addActor(musicLabel);
        Label backLabel = menuLabelFactory.createLabel();
        backLabel.setText("BACK");
        backLabel.setPosition(textOffset, 44.5f * Config.scale);
        gameLayer.addActor(backLabel);

        // Each toggle listener receives this screen and the label that sits over its button.
        soundButton.addListener(new SoundToggleListener(this, soundLabel));

        musicButton.addListener(new MusicToggleListener(this, musicLabel));

        // The back listener gets the viewport, as the main menu's screen-changing listeners do.
        backButton.addListener(new SettingsBackListener(this, viewport));

    }

    /**
     * Makes the sound, music and back buttons ignore touches.
     */
    public final void disableButtons() {
        soundButton.setTouchable(Touchable.disabled);
        musicButton.setTouchable(Touchable.disabled);
        backButton.setTouchable(Touchable.disabled);
    }

    /**
     * No per-frame logic; the screen reacts only through its listeners.
     */
    @Override
    public final void update(float delta) { }

}
