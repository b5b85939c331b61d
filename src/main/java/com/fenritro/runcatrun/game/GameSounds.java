/*
 * Fetches the game's eleven sound effects from the asset store reached through the game controller
 * and keeps them in public fields for other game code to play. Every lookup runs once, in the
 * constructor. GameSounds never disposes these sounds itself.
 */
package com.fenritro.runcatrun.game;

import com.badlogic.gdx.audio.Sound;
import com.fenritro.runcatrun.core.GameManager;

public final class GameSounds {
    public Sound ballSound;
    public Sound cageSound;
    public Sound clickSound;
    public Sound coinSound;
    public Sound dogBarkSound;
    public Sound hitWallSound;
    public Sound jumpSound;
    public Sound doubleJumpSound;
    public Sound slowSound;
    public Sound turboSound;
    public Sound ufoSound;

    public GameSounds(GameManager gameManager) {
        // Each path must already be loaded as a Sound before this constructor runs. The type
        // argument must stay Sound.
        this.jumpSound = gameManager.getGameController().getAssets().get("sounds/catjump.ogg", Sound.class);
        // jumpSound and doubleJumpSound come from two different files, catjump.ogg and
        // catjump2.ogg, so the first and second jump can sound different.
        this.doubleJumpSound = gameManager.getGameController().getAssets().get("sounds/catjump2.ogg", Sound.class);
        this.hitWallSound = gameManager.getGameController().getAssets().get("sounds/cathitwall.ogg", Sound.class);
        this.dogBarkSound = gameManager.getGameController().getAssets().get("sounds/dogbark.ogg", Sound.class);
        this.coinSound = gameManager.getGameController().getAssets().get("sounds/coin.ogg", Sound.class);
        this.ballSound = gameManager.getGameController().getAssets().get("sounds/ball.ogg", Sound.class);
        this.ufoSound = gameManager.getGameController().getAssets().get("sounds/ufo.ogg", Sound.class);
        this.cageSound = gameManager.getGameController().getAssets().get("sounds/cage.ogg", Sound.class);
        this.turboSound = gameManager.getGameController().getAssets().get("sounds/turbo.ogg", Sound.class);
        this.slowSound = gameManager.getGameController().getAssets().get("sounds/slow.ogg", Sound.class);
        this.clickSound = gameManager.getGameController().getAssets().get("sounds/click.ogg", Sound.class);
    }
}
