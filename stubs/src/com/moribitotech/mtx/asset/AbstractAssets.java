/* Stand-in for the MTX helper library (no registry serves it), written from the project's callers. */
package com.moribitotech.mtx.asset;

import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;

/**
 * Owns the AssetManager, which reports failed loads to this listener.
 */
public abstract class AbstractAssets implements AssetErrorListener {
	private final AssetManager manager = new AssetManager();

	public AbstractAssets() {
		manager.setErrorListener(this);
	}

	public AssetManager getAssetManager() {
		return manager;
	}

	/** Queues the loads. */
	public abstract void load();
}
