/*
 * Starts a game from the main menu's play button. A press calls stopAndFade on the button. A click
 * stops the music, builds a fresh GameScreen, hidden by a zero-length fade, and switches to it
 * with half-second fades. It may then show an interstitial and always hides the banner.
 */
package com.fenritro.runcatrun.c.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.fenritro.runcatrun.core.ActorUtils;
import com.fenritro.runcatrun.screens.GameScreen;
import com.fenritro.runcatrun.AdController;
import com.moribitotech.mtx.screen.AbstractScreen;

final class PlayListener extends ClickListener {
    final MainMenuLayout menu;

    PlayListener(MainMenuLayout mainMenuLayout) {
        this.menu = mainMenuLayout;
    }

    public final boolean touchDown(InputEvent inputEvent, float x, float y, int pointer, int button) {
        ActorUtils.stopAndFade(this.menu.playButton);
        return super.touchDown(inputEvent, x, y, pointer, button);
    }

    public final void clicked(InputEvent inputEvent, float x, float y) {
        // Menu music stops before the new screen is built.
        this.menu.screen.getGame().getMusicManager().stopMusic();
        AbstractScreen gameScreen = new GameScreen(this.menu.screen.getGame(), "Game Screen");
        gameScreen.getStage().addAction(Actions.fadeOut(0.0f));
        this.menu.screen.getGame().switchScreen(this.menu.screen, Actions.fadeOut(0.5f), gameScreen, Actions.fadeIn(0.5f));
        // nextInt(15) returns 0 to 14, so on average one play click in fifteen requests an
        // interstitial.
        if (this.menu.random.nextInt(15) == 3) {
            AdController.showInterstitial();
        }
        AdController.showBanner(false);
    }
}
