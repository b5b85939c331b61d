/*
 * Toggles the Game Services sign-in from the menu's sign button. A press calls stopAndFade on
 * signButton. A click checks the live sign-in state, not the button's art, and signs out when
 * signed in, otherwise signs in.
 */
package com.fenritro.runcatrun.c.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.fenritro.runcatrun.core.ActorUtils;
import com.fenritro.runcatrun.GameServices;

final class SignListener extends ClickListener {
    final MainMenuLayout menu;

    SignListener(MainMenuLayout mainMenuLayout) {
        this.menu = mainMenuLayout;
    }

    public final boolean touchDown(InputEvent inputEvent, float x, float y, int pointer, int button) {
        ActorUtils.stopAndFade(this.menu.signButton);
        return super.touchDown(inputEvent, x, y, pointer, button);
    }

    public final void clicked(InputEvent inputEvent, float x, float y) {
        // The button's texture was fixed at layout time, so after a toggle it can show the
        // opposite action until the menu is rebuilt.
        if (GameServices.isSignedIn()) {
            GameServices.signOut();
        } else {
            GameServices.signIn();
        }
    }
}
