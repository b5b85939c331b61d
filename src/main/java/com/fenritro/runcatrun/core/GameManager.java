package com.fenritro.runcatrun.core;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.fenritro.runcatrun.screens.GameScreen;
import com.moribitotech.mtx.game.AbstractGameManager;
import com.moribitotech.mtx.interfaces.IGameManager;
import com.moribitotech.mtx.screen.AbstractScreen;

/**
 * Holds the loaded texture atlases and the game screen
 *
 */
public final class GameManager extends AbstractGameManager implements IGameManager {
	
	private TextureAtlas menuAtlas;
	private TextureAtlas catAtlas;
	private TextureAtlas enemyAtlas;
	private TextureAtlas houseAtlas;
	private TextureAtlas lightningAtlas;
	private TextureAtlas cloudAtlas;
	private TextureAtlas helpAtlas;
	/**
	 * This is the GameScreen passed in, separate from the currentScreen handed to the superclass.
	 */
	private GameScreen gameController;

	/**
	 * Constructor 
	 *
	 * @param stage - The Stage object
	 * @param currentScreen - The current AbstractScreen object
	 */
	public GameManager(final Stage stage, final AbstractScreen currentScreen, final GameScreen gameController) {
		
		// Each atlas is fetched by the name Assets.load gave it, so those assets must already be
		// available through getScreen().getAssets(). Each get throws if its entry is
		// not a TextureAtlas.
		super(stage, currentScreen);
		this.gameController = gameController;
		
		// Load atlas files
      menuAtlas = getScreen().getAssets().get("menu.atlas");
		catAtlas = getScreen().getAssets().get("cat.atlas");
		enemyAtlas = getScreen().getAssets().get("enemys.atlas");
		houseAtlas = getScreen().getAssets().get("houses.atlas");
		lightningAtlas = getScreen().getAssets().get("lightning.atlas");
		cloudAtlas = getScreen().getAssets().get("clouds.atlas");
		helpAtlas = getScreen().getAssets().get("help.atlas");
	}

  
	public TextureAtlas getCatAtlas() {
	   
	   return catAtlas;
	}
	
	public TextureAtlas getEnemyAtlas() {
	   
		return enemyAtlas;
	}
	
	public TextureAtlas getHouseAtlas() {
		
		return houseAtlas;
	}
	
	public TextureAtlas getLightningAtlas() {
		
		return lightningAtlas;
	}
	
	public TextureAtlas getCloudAtlas() {
		
		return cloudAtlas;
	}
	
	public TextureAtlas getHelpAtlas() {
		
		return helpAtlas;
	}
	
	public GameScreen getGameController() {
		
		return gameController;
	}
}
