/*
 * Handles touches on the help screen's back button. A press calls ActorUtils.stopAndFade on the
 * button. A full click builds a fresh main menu screen and passes both screens to the game's
 * switchScreen with half-second fades, then turns the banner back on.
 */
package com.fenritro.runcatrun.c.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.fenritro.runcatrun.core.ActorUtils;
import com.fenritro.runcatrun.screens.MainMenuScreen;
import com.fenritro.runcatrun.AdController;
import com.moribitotech.mtx.screen.AbstractScreen;

final class BackButtonListener extends ClickListener {
    final BackButton owner;

    BackButtonListener(BackButton bb) {
        this.owner = bb;
    }

    public final boolean touchDown(InputEvent inputEvent, float x, float y, int pointer, int button) {
        ActorUtils.stopAndFade(this.owner.backButton);
        // Calling super lets ClickListener record the press; without it clicked would never be
        // reported.
        return super.touchDown(inputEvent, x, y, pointer, button);
    }

    public final void clicked(InputEvent inputEvent, float x, float y) {
        AbstractScreen mainMenuScreen = new MainMenuScreen(this.owner.screen.getGame(), "Main Menu");
        // fadeOut with zero duration drops the new stage's alpha to zero at once, so it starts
        // hidden until its fade-in runs.
        mainMenuScreen.getStage().addAction(Actions.fadeOut(0.0f));
        this.owner.screen.getGame().switchScreen(this.owner.screen, Actions.fadeOut(0.5f), mainMenuScreen, Actions.fadeIn(0.5f));
        AdController.showBanner(true);
    }
}
