package com.fenritro.runcatrun.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.fenritro.runcatrun.RunCatRunGame;
import com.moribitotech.mtx.game.AbstractGame;
import com.moribitotech.mtx.scene2d.models.EmptyActorLight;
import com.moribitotech.mtx.screen.AbstractScreen;
import com.moribitotech.mtx.screen.AbstractScreenLoading;
import com.moribitotech.mtx.settings.AppSettings;
import com.moribitotech.mtx.utils.UtilsOrigin;

public final class LoadingScreen extends AbstractScreenLoading 
{
	private EmptyActorLight loadingBar;
	private EmptyActorLight rotatingSpinner;
	/**
	 * Guards the switch so only one menu screen is built. Without it, every frame after loading
	 * would start another transition.
	 */
	private boolean loadingStarted = false;
	
	private TextureAtlas atlas;
	
	public LoadingScreen(final AbstractGame game, final String name)
	{
		super(game, name);
	}
	
	@Override
	public final void setUpLoading()
	{
		RunCatRunGame.adController.showAds(false);
		
		atlas = new TextureAtlas(Gdx.files.internal("help.atlas"));
		
		setBackgroundColor(0.1f, 0.1f, 0.1f);
		
		loadingBar = new EmptyActorLight(210, 50);
		loadingBar.setTextureRegion(atlas.findRegion("loading"));
		
		rotatingSpinner = new EmptyActorLight(100, 100);
		rotatingSpinner.setTextureRegion(atlas.findRegion("loadingrot"));
		
		// Positions are fractions of AppSettings.screenWidth and screenHeight. With screenWidth = 1024
		// the bar starts at x ≈ 788.
		loadingBar.setPosition(AppSettings.screenWidth    * 0.77f , AppSettings.screenHeight * 0.13f - loadingBar.getHeight() / 1f);
		rotatingSpinner.setPosition(AppSettings.screenWidth * 0.44f ,  AppSettings.screenHeight * 0.43f);
		
		UtilsOrigin.setOrigin(rotatingSpinner, UtilsOrigin.Origin.CENTER);
		
		getStage().addActor(loadingBar);
		getStage().addActor(rotatingSpinner);
		
		startLoadingTime();
	}
	
	@Override
	public final void render(final float delta)
	{		
		super.render(delta);
		
		// Check if all Assets already loaded
		if (getAssets().update() && getSecondsShown() > getMinLoadingTime() 
				&& !loadingStarted)
		{	
			RunCatRunGame.adController.showAds(true);
			
			final AbstractScreen screen = new MainMenuScreen(getGame(), "Main Menu");
			// fadeOut(0) makes the menu fully transparent at once, so the 0.5 s fade-in starts
			// from invisible.
			screen.getStage().addAction(Actions.fadeOut(0f));
			
			final AlphaAction fadeScreen = Actions.fadeOut(1f);
			final AlphaAction fadeMenu = Actions.fadeIn(0.5f);
			
			getGame().switchScreen(this, fadeScreen, screen, fadeMenu);
			
			loadingStarted = true;
		}
		
		// rotateBy(-2) turns the spinner 2 degrees clockwise per frame, about 120 degrees per second
		// at 60 fps.
		rotatingSpinner.rotateBy(-2);
	}
	
	@Override
	public final void hide()
	{
		// The menu is shown from inside this screen's stage act, and that frame's draw still uses
		// the atlas, so it is disposed before the next frame.
		Gdx.app.postRunnable(atlas::dispose);
	}
}
