/*
 * Game entry point built on AbstractGame: the constructor publishes the two platform callbacks as
 * static fields so any code can reach them, and the class supplies the settings, asset and
 * first-screen hooks that the base class drives. Settings set the screen size and turn on logging,
 * and on the first start they enable music and sound.
 */
package com.fenritro.runcatrun;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.fenritro.runcatrun.callbacks.GameCallbacks;
import com.fenritro.runcatrun.callbacks.TouchCallbacks;
import com.fenritro.runcatrun.core.Assets;
import com.fenritro.runcatrun.screens.LoadingScreen;
import com.moribitotech.mtx.game.AbstractGame;
import com.moribitotech.mtx.managers.SettingsManager;
import com.moribitotech.mtx.settings.AppSettings;
import com.moribitotech.mtx.settings.MtxLogger;

public final class RunCatRunGame extends AbstractGame implements ApplicationListener {
		/**
		 * Static, so each construction replaces both callbacks for the whole process.
		 */
		public static GameCallbacks actionResolver;
		public static TouchCallbacks adController;
		public RunCatRunGame(GameCallbacks actionResolverInterface,TouchCallbacks adController) {
			super();
			RunCatRunGame.actionResolver = actionResolverInterface;
			RunCatRunGame.adController= adController;
		}
		@Override
		public final void create() {
			super.create();
		}
		boolean initialized=true;

		@Override
	  	public final void setUpSettings()
		{
			// INIT Settings 
			AppSettings.setUp(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(),Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
			
			// INIT LOGGER
			MtxLogger.enable();
	
			// Runs only until the first-start mark is set, so later starts leave the music and
			// sound settings as they are.
			if(!SettingsManager.isFirstStartDone())
			{
				SettingsManager.setMusicOn(); 
				SettingsManager.setSoundOn(); 
				SettingsManager.setFirstStartDone();			
				
			}
			
		}

		@Override
	  	public final void setUpAssets() 
				{
					Assets assets = new Assets();
					assets.load();
					// The loads are only queued here; LoadingScreen waits for them to finish.
					setAssets(assets);
				 }

	@Override
	public final void showFirstScreen() {
		// Starts at the loading screen, which receives the game itself.
		this.setScreen(new LoadingScreen(this,"Loading Screen"));
		
	}
}
