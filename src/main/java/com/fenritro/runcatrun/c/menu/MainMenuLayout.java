/*
 * Lays out the main menu on a MainMenuScreen's stage. A non-touchable title sits near the
 * top-left, and six buttons are built from atlas regions. Each button gets its own listener class,
 * which keeps a reference back to this layout and reads its package-private fields: the button to
 * call stopAndFade on, the screen for switching, and the shared Random.
 */
package com.fenritro.runcatrun.c.menu;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.fenritro.runcatrun.screens.MainMenuScreen;
import com.fenritro.runcatrun.GameServices;
import com.moribitotech.mtx.scene2d.models.EmptyActorLight;
import com.moribitotech.mtx.scene2d.ui.ButtonLight;
import com.moribitotech.mtx.settings.AppSettings;
import com.moribitotech.mtx.utils.UtilsOrigin;
import com.moribitotech.mtx.utils.UtilsOrigin.Origin;

import java.util.Random;

public final class MainMenuLayout {
    private EmptyActorLight titleActor;
    /**
     * Package-private so the listener classes in this package can reach the button they belong to.
     */
    ButtonLight playButton;
    ButtonLight helpButton;
    ButtonLight scoresEasyButton;
    ButtonLight scoresNormalButton;
    ButtonLight creditsButton;
    ButtonLight signButton;
    /**
     * Owner screen; it supplies the atlas and stage here, and the listeners use it to reach the
     * game for screen switches.
     */
    MainMenuScreen screen;
    float scaleX;
    float scaleY;
    /**
     * Shared with PlayListener, which rolls it on each play click to decide whether to show an
     * interstitial.
     */
    Random random;

    public MainMenuLayout(MainMenuScreen mainScreen) {
        this.scaleX = AppSettings.getScaleX();
        this.scaleY = AppSettings.getScaleY();
        this.screen = mainScreen;
        this.random = new Random();
        this.titleActor = new EmptyActorLight(674f, 222f);
        // With touch disabled the title never takes hits, so touches on it go to whatever lies
        // underneath.
        this.titleActor.setTouchable(Touchable.disabled);
        this.titleActor.setTextureRegion(this.screen.getAtlas().findRegion("title"));
        // x is 1% of screen width, and y puts the title's top at 93% of screen height. Dividing by
        // 1.0f leaves the height unchanged. If getHeight() returns 222 and the screen is 600 high,
        // y = 558 − 222 = 336.
        this.titleActor.setPosition(AppSettings.screenWidth * 0.01f, (AppSettings.screenHeight * 0.93f) - (this.titleActor.getHeight() / 1.0f));
        UtilsOrigin.setOrigin(this.titleActor, Origin.CENTER);
        this.screen.getStage().addActor(this.titleActor);
        this.playButton = new ButtonLight(312f, 267f, this.screen.getAtlas().findRegion("play"));
        this.helpButton = new ButtonLight(136f, 83f, this.screen.getAtlas().findRegion("help"));
        this.scoresEasyButton = new ButtonLight(281f, 209f, this.screen.getAtlas().findRegion("scores_easy"));
        this.scoresNormalButton = new ButtonLight(286f, 195f, this.screen.getAtlas().findRegion("scores_normal"));
        this.creditsButton = new ButtonLight(197f, 126f, this.screen.getAtlas().findRegion("credits"));
        // The sign button's art is chosen once, from the sign-in state at construction;
        // SignListener toggles the state but never swaps this texture.
        if (GameServices.isSignedIn()) {
            this.signButton = new ButtonLight(200f, 67f, this.screen.getAtlas().findRegion("signout"));
        } else {
            this.signButton = new ButtonLight(200f, 67f, this.screen.getAtlas().findRegion("signin"));
        }
        // Centred origins affect only scaling and rotation about the middle; setPosition below
        // still places each button's bottom-left corner.
        UtilsOrigin.setOrigin(Origin.CENTER, this.playButton, this.helpButton, this.scoresEasyButton, this.scoresNormalButton, this.creditsButton, this.signButton);
        this.playButton.addListener(new PlayListener(this));
        this.scoresEasyButton.addListener(new EasyScoresListener(this));
        this.scoresNormalButton.addListener(new NormalScoresListener(this));
        this.signButton.addListener(new SignListener(this));
        this.creditsButton.addListener(new CreditsListener(this));
        this.helpButton.addListener(new HelpListener(this));
        // Layout coordinates are in base units multiplied by the AppSettings scale factors; with
        // scaleX 1.5 the credits button lands at x 1170.
        this.playButton.setPosition(this.scaleX * 20f, this.scaleY * 10f);
        this.helpButton.setPosition(this.scaleX * 90f, this.scaleY * 270f);
        this.scoresEasyButton.setPosition(this.scaleX * 350f, this.scaleY * 170f);
        this.scoresNormalButton.setPosition(this.scaleX * 350f, this.scaleY * 10f);
        this.creditsButton.setPosition(this.scaleX * 780f, this.scaleY * 170f);
        this.signButton.setPosition(this.scaleX * 780f, this.scaleY * 40f);
        // Actors added later are drawn on top and are hit-tested first, so the add order matters
        // where buttons overlap.
        this.screen.getStage().addActor(this.playButton);
        this.screen.getStage().addActor(this.helpButton);
        this.screen.getStage().addActor(this.scoresEasyButton);
        this.screen.getStage().addActor(this.scoresNormalButton);
        this.screen.getStage().addActor(this.creditsButton);
        this.screen.getStage().addActor(this.signButton);
    }

    public final EmptyActorLight getTitleActor() {
        return this.titleActor;
    }

    public final ButtonLight getSignButton() {
        return this.signButton;
    }
}
