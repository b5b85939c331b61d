/*
 * A player actor that adds public position and velocity vectors, fixed idle and run frame numbers,
 * and a mutable frame index and state to AbstractActor.
 */
package com.fenritro.runcatrun.actors;

import com.badlogic.gdx.math.Vector2;
import com.moribitotech.mtx.scene2d.AbstractActor;

public final class PlayerActor extends AbstractActor {

   public final Vector2 position = new Vector2();
   public final Vector2 velocity = new Vector2();

   public final int idleFrame = 0;
   public final int runFrame = 1;

   public int frameIndex = 0;
   public int state = 0;

   public PlayerActor(final float x, final float y, final float width, final float height) {

      super(x, y, width, height);
   }
}
