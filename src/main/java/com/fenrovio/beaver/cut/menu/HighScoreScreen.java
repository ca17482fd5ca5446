/*
 * Builds the high-score screen: a spaced-out title, BACK, LOCAL and ONLINE buttons with their
 * labels, a player-name field and five rows of rank names and scores. Everything is placed in
 * Config.scale units from the screen edges. Touches go to separate listener classes that each hold
 * this screen: LocalButtonListener re-reads the table, while OnlineButtonListener and
 * BackButtonListener ripple their button and schedule timer tasks. The constructor fills the table
 * once from SaveData as its last step, so every row label must exist before refreshScores runs.
 */
package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.fenrovio.beaver.cut.Callback;
import com.fenrovio.beaver.cut.Config;
import com.fenrovio.beaver.cut.LabelFactory;
import com.fenrovio.beaver.cut.Palette;
import com.fenrovio.beaver.cut.SaveData;
import com.fenrovio.beaver.cut.actors.BoxDrawable;
import com.fenrovio.beaver.cut.actors.RippleActor;

import java.util.ArrayList;

public final class HighScoreScreen extends BaseScreen implements Callback{

	private RippleActor localButton;
	/**
	 * Package-visible so BackButtonListener can ripple it and turn off its touches.
	 */
	RippleActor backButton;
	private Label backLabel;
	TextField nameField;
	private Label nameLabel, rankNameLabel1, rankNameLabel2, rankNameLabel3, rankNameLabel4, rankNameLabel5, 
	rankScoreLabel1, rankScoreLabel2, rankScoreLabel3, rankScoreLabel4, rankScoreLabel5;
	/**
	 * Package-visible so OnlineButtonListener can start its ripple.
	 */
	RippleActor  onlineButton;
	/**
	 * Cleared by LocalButtonListener after each local refresh.
	 */
	boolean refreshPending = false;
	
	public HighScoreScreen(Viewport vp){
		super(vp);
		LabelFactory lFactory = new LabelFactory();
		lFactory.setFontSize(48);
		lFactory.setColor(Palette.lightGray);
		Label titleLabel = lFactory.createLabel();
		titleLabel.setText("H  I  G  H        S  C  O  R  E");
		// Centred horizontally. For example, with screenWidth 1280 and a 600-wide label, x = (1280
		// - 600)/2 = 340. The y puts the label 128 scaled units below the top, raised by half its
		// height.
		titleLabel.setPosition((Config.screenWidth - titleLabel.getPrefWidth())/2, Config.screenHeight + titleLabel.getPrefHeight()/2 - 128*Config.scale);
		gameLayer.addActor(titleLabel);
		
		LabelFactory smallFactory = new LabelFactory();
		smallFactory.setFontSize(32);
		smallFactory.setColor(Palette.lightGray);
		backButton = new RippleActor(vp.getCamera());
		// All three buttons share x = screenWidth - 240 scaled units and a height of 56. BACK
		// starts at y 36, ONLINE at 148 and LOCAL at 204, so ONLINE's top edge meets LOCAL's
		// bottom edge.
		backButton.setBounds(Config.screenWidth - 240*Config.scale, 36*Config.scale, 320*Config.scale, 56*Config.scale);
		gameLayer.addActor(backButton);
		
		//BACK Button Label
		backLabel = smallFactory.createLabel();
		backLabel.setText("BACK");
		// Each button label sits 32 units right of its button's left edge and 28 above its bottom.
		// For example, BACK is at y 64 over a button starting at 36.
		backLabel.setPosition(Config.screenWidth - 208*Config.scale, 64*Config.scale);
		gameLayer.addActor(backLabel);
		
		localButton = new RippleActor(vp.getCamera());
		localButton.setBounds(Config.screenWidth - 240*Config.scale, 204*Config.scale, 320*Config.scale, 56*Config.scale);
		gameLayer.addActor(localButton);
		
		onlineButton = new RippleActor(vp.getCamera());
		onlineButton.setBounds(Config.screenWidth - 240*Config.scale, 148*Config.scale, 320*Config.scale, 56*Config.scale);
		gameLayer.addActor(onlineButton);
		
		//LOCAL/ONLINE Button Labels
		Label localLabel = smallFactory.createLabel();
		localLabel.setText("LOCAL");
		localLabel.setPosition(Config.screenWidth - 208*Config.scale, 232*Config.scale);
		gameLayer.addActor(localLabel);
		
		Label onlineLabel = smallFactory.createLabel();
		onlineLabel.setText("ONLINE");
		onlineLabel.setPosition(Config.screenWidth - 208*Config.scale, 176*Config.scale);
		gameLayer.addActor(onlineLabel);
		
		//Button Listeners
		localButton.addListener(new LocalButtonListener(this));
		onlineButton.addListener(new OnlineButtonListener(this));
		
		backButton.addListener(new BackButtonListener(this, vp));
		
		//player name textfield
		smallFactory = new LabelFactory();
		smallFactory.setFontSize(24);
		smallFactory.setColor(Palette.lightGray);
		TextField.TextFieldStyle fieldStyle = new TextField.TextFieldStyle();
		fieldStyle.font = smallFactory.getFont();
		fieldStyle.fontColor = Palette.lightGray;
		fieldStyle.cursor = new BoxDrawable(vp);
		fieldStyle.cursor.setMinWidth(2f);
		
		nameLabel = smallFactory.createLabel();
		nameLabel.setText("Your Name:");
		nameLabel.setPosition(Config.screenWidth/2 - 160*Config.scale, Config.screenHeight - 80*Config.scale);
		// The field opens with the name stored in SaveData, takes at most 12 characters, and sends
		// its events to TextInputListener.
		nameField = new TextField(SaveData.getInstance().getPlayerName(), fieldStyle);
		nameField.setMaxLength(12);
		nameField.setBounds(Config.screenWidth/2 - 48*Config.scale, Config.screenHeight - 104*Config.scale, 128*Config.scale, 48*Config.scale);
		nameField.addListener(new TextInputListener(this));
		
		//score data
		smallFactory = new LabelFactory();
		smallFactory.setFontSize(32);
		smallFactory.setColor(Palette.lightGray);
		
		// Rows step down by 48 scaled units from 224 below the top (224, 272, 320, 368, 416).
		// Names start 48 units from the left edge.
		rankNameLabel1 = smallFactory.createLabel();
		rankNameLabel1.setPosition(48*Config.scale, Config.screenHeight - 224*Config.scale);
		gameLayer.addActor(rankNameLabel1);
		rankNameLabel2 = smallFactory.createLabel();
		rankNameLabel2.setPosition(48*Config.scale, Config.screenHeight - 272*Config.scale);
		gameLayer.addActor(rankNameLabel2);
		rankNameLabel3 = smallFactory.createLabel();
		rankNameLabel3.setPosition(48*Config.scale, Config.screenHeight - 320*Config.scale);
		gameLayer.addActor(rankNameLabel3);
		rankNameLabel4 = smallFactory.createLabel();
		rankNameLabel4.setPosition(48*Config.scale, Config.screenHeight - 368*Config.scale);
		gameLayer.addActor(rankNameLabel4);
		rankNameLabel5 = smallFactory.createLabel();
		rankNameLabel5.setPosition(48*Config.scale, Config.screenHeight - 416*Config.scale);
		gameLayer.addActor(rankNameLabel5);
		
		rankScoreLabel1 = smallFactory.createLabel();
		// By operator precedence this is screenWidth/2 + 64*scale, so the score column starts 64
		// scaled units right of centre.
		rankScoreLabel1.setPosition(Config.screenWidth/2+64 * Config.scale, Config.screenHeight - 224*Config.scale);
		gameLayer.addActor(rankScoreLabel1);
		rankScoreLabel2 = smallFactory.createLabel();
		rankScoreLabel2.setPosition(Config.screenWidth/2+64 * Config.scale, Config.screenHeight - 272*Config.scale);
		gameLayer.addActor(rankScoreLabel2);
		rankScoreLabel3 = smallFactory.createLabel();
		rankScoreLabel3.setPosition(Config.screenWidth/2+64 * Config.scale, Config.screenHeight - 320*Config.scale);
		gameLayer.addActor(rankScoreLabel3);
		rankScoreLabel4 = smallFactory.createLabel();
		rankScoreLabel4.setPosition(Config.screenWidth/2+64 * Config.scale, Config.screenHeight - 368*Config.scale);
		gameLayer.addActor(rankScoreLabel4);
		rankScoreLabel5 = smallFactory.createLabel();
		rankScoreLabel5.setPosition(Config.screenWidth/2+64 * Config.scale, Config.screenHeight - 416*Config.scale);
		gameLayer.addActor(rankScoreLabel5);
		
		refreshScores();
		
	}
	
	/**
	 * Copies the first five high-score names and scores from SaveData into the rows, rank 1 at the
	 * top. Both lists need at least five entries, or get throws IndexOutOfBoundsException. Joining
	 * with "" turns each Integer into text, and a null name into "null".
	 */
	public void refreshScores(){
		//refresh the scores
		ArrayList<String>names = SaveData.getInstance().getHighNames();
		ArrayList<Integer>scores = SaveData.getInstance().getHighScores();
		rankNameLabel1.setText(""+names.get(0));
		rankNameLabel2.setText(""+names.get(1));
		rankNameLabel3.setText(""+names.get(2));
		rankNameLabel4.setText(""+names.get(3));
		rankNameLabel5.setText(""+names.get(4));
		rankScoreLabel1.setText(""+scores.get(0));
		rankScoreLabel2.setText(""+scores.get(1));
		rankScoreLabel3.setText(""+scores.get(2));
		rankScoreLabel4.setText(""+scores.get(3));
		rankScoreLabel5.setText(""+scores.get(4));
	}
	
	/**
	 * Implements Callback's run; it reads refreshPending and changes no state.
	 */
	public void run(){
		if(refreshPending){
		}
	}

	/**
	 * Per-frame hook required by BaseScreen; this screen has no per-frame work.
	 */
	@Override
	public void update(float delta) {
		
	}
}
