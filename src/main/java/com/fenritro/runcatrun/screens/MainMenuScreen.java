/*
 * Builds the main menu on the menu atlas background, starts the menu music unless a track is
 * already playing, and lets MainMenuLayout create the buttons. Each render bobs the title actor up
 * and down and restyles the sign-in button from the action resolver's signed-in state.
 */
package com.fenritro.runcatrun.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.fenritro.runcatrun.RunCatRunGame;
import com.fenritro.runcatrun.c.menu.MainMenuLayout;
import com.moribitotech.mtx.game.AbstractGame;
import com.moribitotech.mtx.interfaces.IGameScreen;
import com.moribitotech.mtx.interfaces.IScreen;
import com.moribitotech.mtx.screen.AbstractScreen;
import com.moribitotech.mtx.settings.AppSettings;

public final class MainMenuScreen extends AbstractScreen implements IGameScreen, IScreen 
{
	private MainMenuLayout menuButtons;
	private TextureAtlas atlas;
	
	private float nextMoveTime = 0;
	private float nextScaleTime = 0;
	
	public MainMenuScreen(AbstractGame game, String name) 
	{
		super(game, name);
		catchBackKey();
		
		setBackgroundColor(0.1f, 0.1f, 0.1f);
			
		this.atlas = getAssets().get("menu.atlas");
		
		setBackgroundTexture(atlas.findRegion("background"));
		
		// The null test lets music start when no track has been set yet, and a track that is still
		// playing is not replaced.
		if (getGame().getMusicManager().getCurrentMusic() == null ||
			!getGame().getMusicManager().getCurrentMusic().isPlaying())
		{ 
			getGame().getMusicManager().playMusic(getAssets().get("sounds/musicmenu.ogg", Music.class));
		}
		
		menuButtons = new MainMenuLayout(this);
	}
	
	public final TextureAtlas getAtlas() 
	{
		return atlas;
	}

	@Override
	public final void backKeyPressed()
	{
		super.backKeyPressed();
		
		// A back press within 0.5 s of the menu appearing does not exit the app.
		if (getSecondsShown() > 0.5f)
		{
			Gdx.app.exit();
		}
	}
	
	@Override
	public final void render(final float delta) 
	{
		super.render(delta);
		
		if (menuButtons.getTitleActor() != null)
		{	
			if (getSecondsShown() > nextMoveTime)
			{
				// The target is chosen from the current y: between 340.95 and 371.1 scaled, the
				// title heads down to 330.95, otherwise up to 354, over 3.5 s. A new check comes
				// every 2.9 s, so each move starts before the previous one ends.
				if (menuButtons.getTitleActor().getY() > AppSettings.getScaleY() * 340.95f 
					&& menuButtons.getTitleActor().getY() < AppSettings.getScaleY() * 371.1f)
				{
					menuButtons.getTitleActor().addAction(Actions.moveTo(menuButtons.getTitleActor().getX(), AppSettings.getScaleY() * 330.95f,  3.5f));
				} 
				else 
				{
					menuButtons.getTitleActor().addAction(Actions.moveTo(menuButtons.getTitleActor().getX(), AppSettings.getScaleY() * 354f,  3.5f));
				}
				
				nextMoveTime = getSecondsShown() + 2.9f;
			}
		}
		
		if (menuButtons.getSignButton() != null)
		{	
			if (!RunCatRunGame.actionResolver.isSignedIn())
			{
				menuButtons.getSignButton().setTextureRegion(atlas.findRegion("signin"));
			
				if (getSecondsShown() > nextScaleTime)
				{
					// The same toggle applies to scale: a scale inside (0.95, 1.1) shrinks to
					// 0.93, otherwise it grows back to 1. A 1 s tween is queued every 0.9 s,
					// giving a pulse.
					if (menuButtons.getSignButton().getScaleX() > 0.95f 
						&& menuButtons.getSignButton().getScaleX() < 1.1f)
					{
						menuButtons.getSignButton().addAction(Actions.scaleTo(0.93f,  0.93f,  1f));
					}
					else 
					{
						menuButtons.getSignButton().addAction(Actions.scaleTo(1f,  1f,  1f));
					}
					
					nextScaleTime = getSecondsShown() + 0.9f;
				}
			} 
			else 
			{
				menuButtons.getSignButton().setTextureRegion(atlas.findRegion("signout"));
				// The hasActions check queues the fade to half alpha only once, instead of on
				// every frame while signed in.
				if (!menuButtons.getSignButton().hasActions())
				{
					menuButtons.getSignButton().addAction(Actions.alpha(0.5f, 1f));
				}
			}
		}
	}
}
