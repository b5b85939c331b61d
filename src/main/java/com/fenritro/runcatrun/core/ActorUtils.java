package com.fenritro.runcatrun.core;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.moribitotech.mtx.scene2d.effects.EffectCreator;

public final class ActorUtils {

   /**
    * Actions are cleared first, so nothing queued earlier keeps running alongside
    * EffectCreator.pressEffect.
    */
   public static void stopAndFade(final Actor actorToFade) {

      // Stop any running action
      actorToFade.clearActions();

      EffectCreator.pressEffect(actorToFade);
   }
}
