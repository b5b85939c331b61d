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

   public static BitmapFont font;

	/**
	 * Atlases, music and sounds all go through b().load. The font alone is built directly and kept
	 * in a static field, so every call replaces it.
	 */
	public final void a() {

      // These atlas names must match the keys GameManager passes to get().
      b().load("menu.atlas", TextureAtlas.class);
      b().load("cat.atlas", TextureAtlas.class);
      b().load("enemys.atlas", TextureAtlas.class);
      b().load("houses.atlas", TextureAtlas.class);
      b().load("lightning.atlas", TextureAtlas.class);
      b().load("clouds.atlas", TextureAtlas.class);
      b().load("help.atlas", TextureAtlas.class);
      
    
		// Load font
	    font = new BitmapFont(Gdx.files.internal("data/font2.fnt"), Gdx.files.internal("data/font2.png"), false);
		
		// Audio paths live under sounds/, while atlases are named from the root.
		b().load("sounds/musicmenu.ogg", Music.class);
		b().load("sounds/musicgame.ogg", Music.class);
		b().load("sounds/musicgame1.ogg", Music.class);
		b().load("sounds/musicgame2.ogg", Music.class);
		
		b().load("sounds/catjump.ogg", Sound.class);
		b().load("sounds/catjump2.ogg", Sound.class);
		b().load("sounds/cathitwall.ogg", Sound.class);
		b().load("sounds/dogbark.ogg", Sound.class);
		b().load("sounds/coin.ogg", Sound.class);
		b().load("sounds/ball.ogg", Sound.class);
		b().load("sounds/ufo.ogg", Sound.class);
		b().load("sounds/cage.ogg", Sound.class);
		b().load("sounds/turbo.ogg", Sound.class);
		b().load("sounds/slow.ogg", Sound.class);
		b().load("sounds/click.ogg", Sound.class);
	}


	@Override
	public void error(final AssetDescriptor descriptor, final Throwable throwable) {

	}
}
