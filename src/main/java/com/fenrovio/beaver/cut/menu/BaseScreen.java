package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.fenrovio.beaver.cut.Config;
import com.fenrovio.beaver.cut.Palette;
import com.fenrovio.beaver.cut.actors.SparkleActor;

/**
 * A base screen class that anchors the rendering system
 * the input system for both UI interaction and
 * background clearing for all screens.
 */
public abstract class BaseScreen {
    private Stage stage;
    protected Group gameLayer;
    protected Group uiLayer;
    private SparkleActor fader;
    
    /**
     * Creates a new screen with a stage (including game and UI layers) and
     * fader effect.
     * 
     * @param viewport the screen viewport
     */
    public BaseScreen (Viewport viewport) {
        stage = new Stage (viewport);
        gameLayer = new Group();
        uiLayer = new Group();
        
        // The game layer is added first, so the UI layer draws over it and gets touches before it.
        stage.addActor (gameLayer);
        stage.addActor (uiLayer);
        // Every screen built takes over input, so only the most recently constructed screen
        // receives touches and keys.
        Gdx.input.setInputProcessor (stage);
        
        // On the stage root, key events that bubble up from a focused actor still reach the
        // back-key handler.
        stage.addListener (new BackKeyListener (this, viewport));
        
        gameLayer.setBounds (0, 0, Config.screenWidth, Config.screenHeight);
        fader = new SparkleActor (viewport.getCamera());
        fader.setZIndex (999);
        // The fader is the first child of uiLayer, so UI actors that subclasses add later draw
        // above it.
        uiLayer.addActor (fader);
    }
    
    public abstract void update (float delta);
    
    /**
     * Cause the current screen to fade in.
     */
    public final void fadeIn() {
        fader.spawnShrinking();
    }
    
    /**
     * Cause the current screen to fade out.
     */
    public final void fadeOut() {
        fader.spawnRandom();
    }
    
    /**
     * Clears screen and updates graphics (calculates positions and renders
     * art).
     */
    public final void render() {
        Gdx.gl.glClearColor (
                Palette.background.r,
                Palette.background.g,
                Palette.background.b, 1);
        Gdx.gl.glClear (GL20.GL_COLOR_BUFFER_BIT);
        stage.act (Gdx.graphics.getDeltaTime());
        stage.draw();
    }
    
    /**
     * Releases what the layers' actors and the stage hold, its sprite batch among them, once
     * another screen has replaced this one.
     */
    public final void dispose() {
        for (Group layer : new Group[] {gameLayer, uiLayer}) {
            for (Actor actor : layer.getChildren()) {
                if (actor instanceof Disposable) ((Disposable) actor).dispose();
            }
        }
        stage.dispose();
    }
}
