package com.fenritro.runcatrun.callbacks;

/**
 * Hooks for toggling sound, reporting a collected item type, and resetting.
 */
public interface TouchCallbacks {

   public void setSoundEnabled(boolean enabled);
   public void onItemCollected(int type);
   public void onReset();
}
