/* Stand-in for the MTX helper library (no registry serves it), written from the project's callers. */
package com.moribitotech.mtx.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.moribitotech.mtx.game.AbstractGame;

/**
 * A screen with its own Stage, which gets the input.
 */
public abstract class AbstractScreen implements Screen {
	private final AbstractGame game;
	private final Stage stage;
	private float red, green, blue;
	private TextureRegion background;
	private float seconds;

	public AbstractScreen(AbstractGame game, String name) {
		this.game = game;
		this.stage = new Stage();
		Gdx.input.setInputProcessor(stage);
	}

	public AbstractGame getGame() {
		return game;
	}

	public Stage getStage() {
		return stage;
	}

	public AssetManager getAssets() {
		return game.getAssets().getAssetManager();
	}

	/** Seconds this screen has been shown. */
	public float getSecondsShown() {
		return seconds;
	}

	public void setBackgroundColor(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/** Background, drawn over the whole screen. */
	public void setBackgroundTexture(TextureRegion background) {
		this.background = background;
	}

	/** Makes the BACK key call backKeyPressed(). */
	public void catchBackKey() {
		Gdx.input.setCatchKey(Input.Keys.BACK, true);
		stage.addListener(new InputListener() {
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				if (keycode != Input.Keys.BACK) {
					return false;
				}
				backKeyPressed();
				return true;
			}
		});
	}

	public void backKeyPressed() {
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(red, green, blue, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		if (background != null) {
			Batch batch = stage.getBatch();
			batch.setProjectionMatrix(stage.getCamera().combined);
			batch.setColor(1f, 1f, 1f, stage.getRoot().getColor().a);
			batch.begin();
			batch.draw(background, 0f, 0f, stage.getWidth(), stage.getHeight());
			batch.end();
		}
		stage.act(delta);
		stage.draw();
		seconds += delta;
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		stage.dispose();
	}
}
