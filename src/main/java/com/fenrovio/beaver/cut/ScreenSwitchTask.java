package com.fenrovio.beaver.cut;

import com.badlogic.gdx.utils.Timer;
import com.fenrovio.beaver.cut.menu.BaseScreen;

final class ScreenSwitchTask extends Timer.Task
{
  private BaseScreen screen;

  ScreenSwitchTask(BeaverGame game, BaseScreen screen)
  {
    this.screen = screen;
  }

  @Override
  public final void run()
  {
    // The replaced screen is released, and the swap happens before fadeIn, so fadeIn runs on the
    // screen that render now draws.
    BeaverGame.getInstance().screen.dispose();
    BeaverGame.getInstance().screen = this.screen;
    this.screen.fadeIn();
  }
}
