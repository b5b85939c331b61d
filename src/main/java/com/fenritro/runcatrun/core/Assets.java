/*
 * Queues the game's texture atlases, music and sounds on the manager from getAssetManager, and
 * builds the bitmap font directly. The load calls only queue each file, so assets are usable once
 * that manager finishes loading. The names passed here are the keys later lookups must use, as
 * GameManager does when it fetches each atlas by its file name.
 */
package com.fenritro.runcatrun.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.moribitotech.mtx.asset.AbstractAssets;
import com.moribitotech.mtx.interfaces.IAssets;

/**
 * Loads game assets
 *
 */
public final class Assets extends AbstractAssets implements IAssets {

   /**
    * Static and shared by every caller; null until load has run at least once.
    */
   public static BitmapFont font;

	/**
	 * Atlases, music and sounds all go through getAssetManager().load. The font alone is built
	 * directly and kept in a static field, so every call replaces it.
	 */
	public final void load() {

      getAssetManager().load("menu.atlas", TextureAtlas.class);
      getAssetManager().load("cat.atlas", TextureAtlas.class);
      getAssetManager().load("enemys.atlas", TextureAtlas.class);
      getAssetManager().load("houses.atlas", TextureAtlas.class);
      getAssetManager().load("lightning.atlas", TextureAtlas.class);
      getAssetManager().load("clouds.atlas", TextureAtlas.class);
      getAssetManager().load("help.atlas", TextureAtlas.class);
      
    
		// Load font
	    font = new BitmapFont(Gdx.files.internal("data/font2.fnt"), Gdx.files.internal("data/font2.png"), false);
		
		// Entries loaded as Music are streamed by libGDX, unlike the Sound entries below.
		getAssetManager().load("sounds/musicmenu.ogg", Music.class);
		getAssetManager().load("sounds/musicgame.ogg", Music.class);
		getAssetManager().load("sounds/musicgame1.ogg", Music.class);
		getAssetManager().load("sounds/musicgame2.ogg", Music.class);
		
		getAssetManager().load("sounds/catjump.ogg", Sound.class);
		getAssetManager().load("sounds/catjump2.ogg", Sound.class);
		getAssetManager().load("sounds/cathitwall.ogg", Sound.class);
		getAssetManager().load("sounds/dogbark.ogg", Sound.class);
		getAssetManager().load("sounds/coin.ogg", Sound.class);
		getAssetManager().load("sounds/ball.ogg", Sound.class);
		getAssetManager().load("sounds/ufo.ogg", Sound.class);
		getAssetManager().load("sounds/cage.ogg", Sound.class);
		getAssetManager().load("sounds/turbo.ogg", Sound.class);
		getAssetManager().load("sounds/slow.ogg", Sound.class);
		getAssetManager().load("sounds/click.ogg", Sound.class);
	}


	/**
	 * The body is empty, so this class takes no action when the manager reports an asset that
	 * failed to load.
	 */
	@Override
	public void error(final AssetDescriptor descriptor, final Throwable throwable) {

	}
}
