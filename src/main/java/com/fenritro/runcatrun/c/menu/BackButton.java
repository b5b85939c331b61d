/*
 * Builds the help screen's back button. It creates a 99 by 101 button from the "backbutton" atlas
 * region, centres its origin and attaches a BackButtonListener that holds this object. It then
 * places the button at scaled (910, 20) and adds it to the help screen's stage.
 */
package com.fenritro.runcatrun.c.menu;

import com.fenritro.runcatrun.screens.HelpScreen;
import com.moribitotech.mtx.scene2d.ui.ButtonLight;
import com.moribitotech.mtx.settings.AppSettings;
import com.moribitotech.mtx.utils.UtilsOrigin;
import com.moribitotech.mtx.utils.UtilsOrigin.Origin;

public final class BackButton {
    /**
     * Package-private so BackButtonListener can reach the button and the screen.
     */
    ButtonLight backButton;
    float scaleX;
    float scaleY;
    HelpScreen screen;

    public BackButton(HelpScreen helpScreen) {
        this.scaleX = AppSettings.getScaleX();
        this.scaleY = AppSettings.getScaleY();
        this.screen = helpScreen;
        this.backButton = new ButtonLight(99f, 101f, this.screen.getAtlas().findRegion("backbutton"));
        UtilsOrigin.setOrigin(Origin.CENTER, this.backButton);
        this.backButton.addListener(new BackButtonListener(this));
        this.backButton.setPosition(910f * this.scaleX, 20f * this.scaleY);
        this.screen.getStage().addActor(this.backButton);
    }
}
