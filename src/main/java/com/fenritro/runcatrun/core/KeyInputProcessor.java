/*
 * Maps keyboard, gamepad, tilt and touch input onto boolean slots: 2 left, 3 right, 4 the action
 * key, 6 menu or back. Key events write slots through setKeyState as they arrive.
 * updateAccelerometerKeys first copies keyStates into previousKeyStates and then, on Android only,
 * polls tilt and two touch pointers. touchActive decides which inputs can reach slot 4.
 */
package com.fenritro.runcatrun.core;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.moribitotech.mtx.settings.AppSettings;

/**
 * Keyboard input processor
 *
 */
public final class KeyInputProcessor implements InputProcessor {

   /**
    * setKeyState writes only indexes 2, 3, 4 and 6 of these 64 entries.
    */
   public boolean[] keyStates;
   public boolean[] previousKeyStates;
   /**
    * While true, Up and the gamepad buttons map to slot 4, and the Android touch check neither
    * sets nor clears that slot.
    */
   public boolean touchActive = false;

	public KeyInputProcessor() {
      keyStates = new boolean[64];
      previousKeyStates = new boolean[64];
	}
	
	/**
	 * Keycodes with no mapping leave i at -1 and change nothing; Z reaches slot 4 whatever
	 * touchActive holds.
	 */
	private void setKeyState(final int keycode, final boolean down) {
		
		int i = -1;
		
		if(keycode == Input.Keys.LEFT)
			i = 2;
		if(keycode == Input.Keys.RIGHT)
			i = 3;
		if(keycode == Input.Keys.Z)
			i = 4;
		
		if(keycode == Input.Keys.UP)
		   if (touchActive)
		      i = 4;
		
		if(keycode == Input.Keys.BUTTON_L1)
		   if (touchActive)
		      i = 4;
      if(keycode == Input.Keys.BUTTON_R1)
         if (touchActive)
            i = 4;
      if(keycode == Input.Keys.BUTTON_A)
         if (touchActive)
            i = 4;

      if(keycode == Input.Keys.BUTTON_B)
         if (touchActive)
            i = 4;
      if(keycode == Input.Keys.BUTTON_X)
         if (touchActive)
            i = 4;
      if(keycode == Input.Keys.BUTTON_Y)
         if (touchActive)
            i = 4;
		
		if(keycode == Input.Keys.MENU || keycode == Input.Keys.F1 || keycode == Input.Keys.BACK)
			i = 6;
		
		if(i >= 0)
			keyStates[i] = down;
	}

	public void updateAccelerometerKeys() {
	   
	 
	   // The copy runs on every platform and before the Android polling, so previousKeyStates
	   // holds the slots as they stood when this call began.
	   for (int k = 0; k < keyStates.length; k++) {

			previousKeyStates[k] = keyStates[k];
		}

	   if (Gdx.app.getType() == ApplicationType.Android) {
		boolean left = false;
		boolean right = false;
		boolean touched = false;
		
		for(int i = 0; i < 2; i++) {


		   // Screen pixels are mapped onto a 1024x600 layout scaled by AppSettings.getScaleX() and
		   // getScaleY(). For example, x 540 on a 1080-wide screen with getScaleX() equal to 1 gives 512.
		   int touchX = (int) (((float) Gdx.input.getX(i) / Gdx.graphics.getWidth()) * AppSettings.getScaleX() * 1024);
		   int touchY = (int) (((float) Gdx.input.getY(i) / Gdx.graphics.getHeight()) * AppSettings.getScaleY() * 600);
		   
		   // The tilt tests do not depend on i. A Y reading of -2.5 sets left, 2.5 sets right, and
		   // 0.5 sets neither.
		   if(Gdx.input.getAccelerometerY() < - 1.f) {

				setKeyState(Input.Keys.LEFT, true);
				left = true;
			}

			if(Gdx.input.getAccelerometerY() > 1.f) {
			      
				setKeyState(Input.Keys.RIGHT, true);
				right = true;
			}

			// In effect this needs pointer i down, touchX above 0 and touchY below 150*getScaleY(), with
			// touchActive false. Touches near the top do not trigger slot 4.
			if ((Gdx.input.isTouched(i) || touchActive) && touchX > 0 && touchY > 150 * AppSettings.getScaleY() && touchActive == false) {
			   setKeyState(Input.Keys.Z, true);
				touched = true;
			}
		}
		
		// The slot is cleared only when no loop pass set it, so on Android a Left key held through
		// keyDown is also released here when there is no tilt.
		if(!left) {
			
			setKeyState(Input.Keys.LEFT, false);
		}
		
		if(!right) {
			
			setKeyState(Input.Keys.RIGHT, false);
		}

		if(!touched && touchActive == false)
			setKeyState(Input.Keys.Z, false);
	   }
	}

	public void resetKeyStates() {
		
		for(int i = 0; i < keyStates.length; i++) {
			
			// Slots 0 and 1 survive a reset; previousKeyStates is left as it was.
			if(i != 0 && i != 1)
				keyStates[i] = false;
		}
	}

	@Override
	public boolean keyDown(final int keycode) {
		
		setKeyState(keycode, true);
		
		return false;
	}

	@Override
	public boolean keyUp(final int keycode) {
		
		setKeyState(keycode, false);
		
		return false;
	}

	@Override
	public boolean keyTyped(final char character) {
		
		return false;
	}

	@Override
	public boolean touchDown(final int x, final int y, final int pointer, final int button) {
		
		return false;
	}

	@Override
	public boolean touchUp(final int x, final int y, final int pointer, final int button) {
		
		return false;
	}

	@Override
	public boolean touchDragged(final int x, final int y, final int pointer) {
		
		return false;
	}

	@Override
	public boolean mouseMoved(final int x, final int y) {
		
		return false;
	}

	@Override
	public boolean scrolled(final float amountX, final float amountY) {
		
		return false;
	}
	
}
