package com.fenrovio.beaver.cut.menu;

import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.fenrovio.beaver.cut.actors.LogoActor;

/**
 * A screen that shows the logo and then moves on to the main menu.
 */
public final class SplashScreen extends BaseScreen {
    
    /**
     * Creates a new splash screen.
     * 
     * @param viewport the screen viewport
     */
    public SplashScreen (Viewport viewport) {
        super (viewport);
        LogoActor logo = new LogoActor();
        gameLayer.addActor (logo);
        
        // The splash stays for 3 s, then the task builds the main menu. Nothing here cancels it.
        Timer.schedule (new SplashTransitionTask (this, viewport), 3.0f);
    }
    
    @Override
    public final void update (float delta) {}
}
