/*
 * Adds nothing to AbstractActor; the constructor only passes position and size up.
 */
package com.fenritro.runcatrun.actors;

import com.moribitotech.mtx.scene2d.AbstractActor;

public final class BackgroundActor extends AbstractActor {

  public BackgroundActor(final float x, final float y, final float width, final float height) {
    super(x, y, width, height);
  }
}
