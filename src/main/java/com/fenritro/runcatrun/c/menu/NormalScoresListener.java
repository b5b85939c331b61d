/*
 * Listener for the normal scores button. A press calls stopAndFade on scoresNormalButton. A full
 * click, reported by ClickListener only when the touch is released over the button, asks
 * GameServices to show the normal scores.
 */
package com.fenritro.runcatrun.c.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.fenritro.runcatrun.core.ActorUtils;
import com.fenritro.runcatrun.GameServices;

final class NormalScoresListener extends ClickListener {
    final MainMenuLayout menu;

    NormalScoresListener(MainMenuLayout mainMenuLayout) {
        this.menu = mainMenuLayout;
    }

    public final boolean touchDown(InputEvent inputEvent, float x, float y, int pointer, int button) {
        ActorUtils.stopAndFade(this.menu.scoresNormalButton);
        return super.touchDown(inputEvent, x, y, pointer, button);
    }

    public final void clicked(InputEvent inputEvent, float x, float y) {
        GameServices.showNormalScores();
    }
}
