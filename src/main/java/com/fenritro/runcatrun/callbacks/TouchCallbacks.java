package com.fenritro.runcatrun.callbacks;

/**
 * Hooks for showing or hiding the banner, sharing a score screenshot, and showing an interstitial.
 */
public interface TouchCallbacks {

   public void showAds(boolean show);
   public void shareScreenshot(int score);
   public void showInterstitial();
}
