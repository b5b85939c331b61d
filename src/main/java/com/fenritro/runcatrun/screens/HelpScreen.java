/*
 * Shows one full-screen image from help.atlas over a dark background, either the help page or the
 * credits page depending on isHelp, with a back button attached to this screen. The image is fixed
 * at construction, and drawing and input are left to AbstractScreen's render.
 */
package com.fenritro.runcatrun.screens;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fenritro.runcatrun.c.menu.BackButton;
import com.moribitotech.mtx.game.AbstractGame;
import com.moribitotech.mtx.interfaces.IGameScreen;
import com.moribitotech.mtx.interfaces.IScreen;
import com.moribitotech.mtx.screen.AbstractScreen;

public final class HelpScreen extends AbstractScreen implements IGameScreen, IScreen 
{
	private TextureAtlas atlas;
	private BackButton backButton;
	
	private boolean isHelp;
	
	public HelpScreen(AbstractGame game, String name, boolean isHelp) 
	{
		super(game, name);
		
		this.isHelp        = isHelp;
		
		setBackgroundColor(0.1f, 0.1f, 0.1f);
		
		this.atlas         = getAssets().get("help.atlas");
		
		if (this.isHelp)
		{
			setBackgroundTexture(atlas.findRegion("help"));
		}
		else 
		{
			setBackgroundTexture(atlas.findRegion("credits"));
		}
				
		this.backButton = new BackButton(this);
	}

	public final TextureAtlas getAtlas() 
	{
		return atlas;
	}
	
	@Override
	public final void render(float delta) 
	{
		super.render(delta);
	}
}
