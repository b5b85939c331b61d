/*
 * Opens the help screen from the main menu's credits button. A press calls stopAndFade on
 * creditsButton. A full click builds a HelpScreen with false as its third argument, where
 * HelpListener passes true, and swaps screens with half-second fades.
 */
package com.fenritro.runcatrun.c.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.fenritro.runcatrun.core.ActorUtils;
import com.fenritro.runcatrun.screens.HelpScreen;
import com.fenritro.runcatrun.AdController;
import com.moribitotech.mtx.screen.AbstractScreen;

final class CreditsListener extends ClickListener {
    final MainMenuLayout menu;

    CreditsListener(MainMenuLayout mainMenuLayout) {
        this.menu = mainMenuLayout;
    }

    public final boolean touchDown(InputEvent inputEvent, float x, float y, int pointer, int button) {
        ActorUtils.stopAndFade(this.menu.creditsButton);
        // Returning super's result keeps ClickListener's press tracking, which clicked depends on.
        return super.touchDown(inputEvent, x, y, pointer, button);
    }

    public final void clicked(InputEvent inputEvent, float x, float y) {
        AbstractScreen helpScreen = new HelpScreen(this.menu.screen.getGame(), "Help Screen", false);
        helpScreen.getStage().addAction(Actions.fadeOut(0.0f));
        this.menu.screen.getGame().switchScreen(this.menu.screen, Actions.fadeOut(0.5f), helpScreen, Actions.fadeIn(0.5f));
        // The banner is hidden while the help screen shows; BackButtonListener turns it on again
        // on the way back to the menu.
        AdController.showBanner(false);
    }
}
