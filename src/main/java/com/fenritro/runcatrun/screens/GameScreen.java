/*
 * Runs one play session as a four-state machine held in the int state: ready, running, paused and
 * game over, all driven from render. Each frame first applies input and game rules for the current
 * state. It then clears the screen and draws the background, the world and the GameWorld stage.
 * Last, it draws a state-specific overlay with the shared SpriteBatch under the screen camera. The
 * screen steers the cat by writing GameWorld fields directly (velocity, CatState, speeds, timers),
 * while GameWorld.update advances the simulation and sets gameOver, which moves the screen into
 * game over. Quitting or restarting disposes the stage and batch before switching screens.
 */
package com.fenritro.runcatrun.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.ScreenUtils;
import com.fenritro.runcatrun.RunCatRunGame;
import com.fenritro.runcatrun.actors.Cat.CatState;
import com.fenritro.runcatrun.core.Assets;
import com.fenritro.runcatrun.core.GameManager;
import com.fenritro.runcatrun.core.KeyInputProcessor;
import com.fenritro.runcatrun.game.GameRenderer;
import com.fenritro.runcatrun.game.GameWorld;
import com.moribitotech.mtx.game.AbstractGame;
import com.moribitotech.mtx.interfaces.IGameScreen;
import com.moribitotech.mtx.interfaces.IScreen;
import com.moribitotech.mtx.managers.AudioManager;
import com.moribitotech.mtx.scene2d.collision.CollisionDetector;
import com.moribitotech.mtx.screen.AbstractScreen;
import com.moribitotech.mtx.settings.AppSettings;

public final class GameScreen extends AbstractScreen implements IGameScreen, IScreen 
{	
	/**
	 * Made the global input processor in the constructor; its keyStates and previousKeyStates
	 * arrays drive keyboard steering, jumping and the pause key while running.
	 */
	private final KeyInputProcessor inputHandler;
	
	GameManager gameManager;
	
	// 0 ready, 1 running, 2 paused, 3 game over
	int state;
	int unusedCount  = 0;	
	int unusedLevel  = 1;
	
	/**
	 * Cached AppSettings scale factors; hit boxes and overlay positions are layout coordinates
	 * multiplied by these, so touches and drawings line up on any screen size.
	 */
	float scaleX;
	float scaleY;
	
	boolean unusedFlag = false;
	
	// camera
	OrthographicCamera camera;
	/**
	 * Reused for every touch: screen coordinates go in and camera.unproject converts them in place
	 * to camera coordinates before any hit test.
	 */
	Vector3 touchPoint;
	
	// renderer
	SpriteBatch   batch;
	GameWorld  world;
	GameRenderer   renderer;
	
	Rectangle signInRect;
	Rectangle signOutRect;
	
	int score;
	String scoreText;
	
	// game field touch
	Rectangle rightTouchArea;
	Rectangle centerTouchArea;
	Rectangle leftTouchArea;
	
	float animTime;
	
	FPSLogger fpsLogger;
	
	// Touch variables
	Rectangle leftSteerArea;
	Rectangle rightSteerArea;
	
	public GameScreen(final AbstractGame game, String name) 
	{
		super(game, name);
		
		inputHandler         = new KeyInputProcessor();
		
		scaleX               = AppSettings.getScaleX();
		scaleY               = AppSettings.getScaleY();
		
		gameManager          = new GameManager(getStage(), this, this);
		state                = 0;
		
		// The camera spans the stage and is centred on it, so unprojected touch points share the
		// coordinate space of the scaled rectangles.
		camera               = new OrthographicCamera(getStage().getWidth(), getStage().getHeight());
		camera.position.set(getStage().getWidth() / 2, getStage().getHeight() / 2, 0);
		camera.update();
				
		touchPoint           = new Vector3();
		
		batch                = new SpriteBatch();
		world                = new GameWorld(gameManager, AppSettings.screenWidth, AppSettings.screenHeight);
		// The renderer and this screen draw with the same batch, so disposing it on quit or
		// restart affects both.
		renderer             = new GameRenderer(gameManager, batch, world);
		
		signInRect           = new Rectangle(64, 240, 192, 36);
		signOutRect          = new Rectangle(64, 204, 192, 36);
		
		score                = 0;
		scoreText            = "SCORE: " + score;
		
		rightTouchArea       = new Rectangle(AppSettings.getScaleX()  * 512, 0, AppSettings.getScaleX() * 512,   AppSettings.getScaleY() * 500);
		centerTouchArea      = new Rectangle(AppSettings.getScaleX()  * 256, 30, AppSettings.getScaleX() * 256, AppSettings.getScaleY() * 500);
		leftTouchArea        = new Rectangle(AppSettings.getScaleX()  * 30,  30, AppSettings.getScaleX() * 256,  AppSettings.getScaleY() * 500);	

		// The processor is installed during construction rather than in show, which is empty, so
		// it takes effect as soon as the screen is built.
		Gdx.input.setInputProcessor(inputHandler);
		inputHandler.resetKeyStates();
		
		fpsLogger = new FPSLogger();
		
		// The two halves split at x = 512 * scaleX. In the ready state the left half sets
		// touchMode true and the right half sets it false. Game over uses that flag to pick the
		// touch or tilt score. The bounds are strict, so a touch on an edge matches neither.
		leftSteerArea = new Rectangle(0, 0, scaleX * 512, (scaleY * 600));
		rightSteerArea = new Rectangle(scaleX * 512, 0, scaleX * 512, (scaleY * 600));
	
	}

	@Override
	public final void resize(int width, int height) 
	{
		
	}

	@Override
	public final void show() 
	{
		
	}

	@Override
	public final void render(float delta) 
	{
		// Limit delta time to avoid huge jumps in case of jank frames.
		if (delta > 0.1f)
		{
			// For example, a 0.25 s stall is treated as 0.1 s, so the world update, the jump boost
			// and animTime advance by at most 0.1 s in one frame.
			delta = 0.1f;
		}
		
		switch (state) 
		{
			case 0: // ready
			
				// This is checked on every ready frame and calls isPlaying on getCurrentMusic, so
				// a current track must exist; the three game tracks are queued only while it is
				// not playing.
				if (!getGame().getMusicManager().getCurrentMusic().isPlaying())
				{
					getGame().getMusicManager().addToPlaylist(getAssets().get("sounds/musicgame.ogg",  Music.class));
					getGame().getMusicManager().addToPlaylist(getAssets().get("sounds/musicgame1.ogg", Music.class));
					getGame().getMusicManager().addToPlaylist(getAssets().get("sounds/musicgame2.ogg", Music.class));
					getGame().getMusicManager().playPlaylist();
				}	
				
				// BUTTON_A starts a touch-steered run and BUTTON_B a tilt or keyboard run. The
				// touch check below is still evaluated in the same frame and writes touchMode last
				// if it fires.
				if (Gdx.input.isKeyPressed(Input.Keys.BUTTON_A))
				{ 
					
					AudioManager.playSound(world.sounds.clickSound, 0.5f);
					
					inputHandler.touchActive =   true;
					world.touchMode =    true;
					world.state        =  CatState.RUN;
					
					state            =   1;
					RunCatRunGame.adController.showAds(false);
				}
				else if (Gdx.input.isKeyPressed(Input.Keys.BUTTON_B))
				{
					
					AudioManager.playSound(world.sounds.clickSound, 0.5f);
					
					inputHandler.touchActive =   true;
					world.touchMode =   false;
					world.state        =  CatState.RUN;
					state            =   1;
					RunCatRunGame.adController.showAds(false);
				}
				
				// Any touch starts the run. Outside both halves touchMode keeps its previous
				// value.
				if (Gdx.input.justTouched())
				{
					AudioManager.playSound(world.sounds.clickSound, 0.5f);
					
					// Unproject turns the screen y, which grows downward, into camera y, which
					// grows upward, to match the steer rectangles.
					camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
					
					// At scaleX 1, a touch at x 300 lands in the left half and picks touch
					// steering, while x 700 picks tilt steering.
					if (touchPoint.x < leftSteerArea.x + leftSteerArea.width &&
						touchPoint.x > leftSteerArea.x && 
						touchPoint.y < leftSteerArea.y + leftSteerArea.height && 
						touchPoint.y > leftSteerArea.y)
					{
						world.touchMode = true;
					}
					if (touchPoint.x < rightSteerArea.x + rightSteerArea.width && 
						touchPoint.x > rightSteerArea.x &&
						touchPoint.y < rightSteerArea.y + rightSteerArea.height &&
						touchPoint.y > rightSteerArea.y)
					{
						world.touchMode = false;
					}
					world.state         = CatState.RUN;
					state             = 1;
					RunCatRunGame.adController.showAds(false);
				}
				
				break;

			case 1: // running
			
				// Only the running, paused and game-over states call the music manager's update.
				getGame().getMusicManager().update();
				
				// Reload the run animation when flagged
				if (world.yarnHit)
				{
					renderer.loadRunAnimation();
					// Clearing the flag right after the reload makes it a one-shot signal, giving
					// one reload per hit rather than one per frame.
					world.yarnHit    = false;
				} 
				
				// Speed up every 10 seconds unless in turbo
				if (System.currentTimeMillis() - world.lastSpeedChangeTime > 10000  && world.state != CatState.TURBO)
				{
					// The timer uses wall-clock time rather than delta, which is why resuming from
					// pause resets lastSpeedChangeTime. Each tick at scaleX 1 lowers baseSpeed by
					// 0.1 and raises scrollSpeed by 0.9, so scrollSpeed is 2.7 higher after 30 s
					// of running.
					world.lastSpeedChangeTime    = System.currentTimeMillis();
					world.baseSpeed      += -0.1f * scaleX;
					world.scrollSpeed    +=  0.9f * scaleX;
					
					// The reload is tested before the 0.005 decrement. Starting from 0.04, reloads
					// happen at 0.04 and 0.035 and stop once acceleration falls to about 0.03.
					if (world.acceleration > 0.03f)
					{
						renderer.loadRunAnimation();
					}
					
					world.acceleration      -= 0.005f;
				} 
				
				// animTime grows in proportion to scroll speed; for example, scrollSpeed 9 over
				// 0.1 s adds 0.1.
				animTime += world.scrollSpeed * delta / 9f;
				
				// The world updates before input is read, so velocity and state written below take
				// effect on the next update.
				world.update(delta);
				
				// Pause handler
				if ((Gdx.input.justTouched()))
				{
					camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
				
					// The box matches the pause icon drawn in the running overlay (943, 520, 70x70
					// scaled). Break leaves the switch at once, skipping steering and the gameOver
					// check for this frame.
					if (CollisionDetector.pointInRectangle(touchPoint.x, touchPoint.y, (943 * scaleX), (520 * scaleY), (70 * scaleX), (70 * scaleY)))
					{
						AudioManager.playSound(world.sounds.clickSound, 0.5f);
						
						state = 2;
						break;
					}
				}
				
				// Input handling while the cat can move
				if (world.state != CatState.DYING &&
					world.state != CatState.CAGED &&
					world.state != CatState.WATERED &&
					world.state != CatState.CAGED &&
					world.state != CatState.DOGED &&
					world.state != CatState.BALLED)
				{
					
					// key slots: 2 left, 3 right, 4 jump, 6 pause
					if (!world.touchMode)
					{
						// Tilt controls: Accelerometer
						if (Gdx.input.getAccelerometerY() < -1) world.cat.velocity.x =  -3.7f  * scaleX;
						// Tilts between -1 and 1 leave velocity unchanged. Later writes in this
						// block take precedence over the tilt value.
						if (Gdx.input.getAccelerometerY() >  1) world.cat.velocity.x =   2.7f  * scaleX;
						
						// Keyboard controls: X - Axis
						if (inputHandler.keyStates[2] && world.state != CatState.TURBO) 
						{
							// In RUN without the left key, velocity is reset to baseSpeed, and a
							// held right key then overrides both writes.
							world.cat.velocity.x = -3.7f  * scaleX;	
						}
						else if (world.state == CatState.RUN) 
						{
							// baseSpeed drops by 0.1*scaleX with every speed-up tick, so this
							// resting drift changes over the run.
							world.cat.velocity.x = world.baseSpeed;	
						}
							
						if (inputHandler.keyStates[3] && world.state != CatState.TURBO) 
						{
							world.cat.velocity.x =  2.7f  * scaleX;
						}
					}
						
					// Pause key 
					if (inputHandler.keyStates[6] && state == 1) 
					{
						// This does not break out of the switch, so the jump and boost code below
						// still runs for this frame.
						AudioManager.playSound(world.sounds.clickSound, 0.5f);
						
						state = 2;
					}
					
					// Jump on a fresh key press
					if (inputHandler.keyStates[4] && !inputHandler.previousKeyStates[4]) 
					{
						// A ground jump requires RUN. A fresh press while in JUMP becomes a double
						// jump only once doubleJumpAllowed has been set by the hold boost below,
						// and any other state ignores the press.
						if (world.state == CatState.RUN) 
						{
							
							// Normal jump
							AudioManager.playSound(world.sounds.jumpSound, 0.7f);
							
							world.jumpStartTime = System.currentTimeMillis();
							world.state   = CatState.JUMP;
							// Initial upward speed of 13 scaled units; while the key is held, the
							// boost below can raise it.
							world.cat.velocity.y = 13 * scaleY;
							world.onGround      = false;
							
						} else if (inputHandler.keyStates[4] && !inputHandler.previousKeyStates[4] && world.doubleJumpAllowed) 
						{
							
							if (world.state == CatState.JUMP)
							{ 
								// Double jump
								AudioManager.playSound(world.sounds.doubleJumpSound, 0.3f);
								
								world.jumpStartTime    = System.currentTimeMillis();
								world.state       = CatState.DJUMP;
								// The double jump starts slower (5 rather than 13), but its hold
								// boost adds more per second (130.5 rather than 40.5).
								world.cat.velocity.y     = 5 * scaleY;
								world.onGround   = false;
							}
						}
					}
					
					// Holding jump boosts the rise for up to 100 ms
					if (world.state == CatState.JUMP)
					{
						if (world.cat.velocity.y > 0 && inputHandler.keyStates[4]) 
						{
							// The boost lasts cooldownMillis from jumpStartTime and also stops
							// when the key is released, the cat starts falling, or velocity
							// reaches jumpForce * scaleY.
							if (System.currentTimeMillis() - world.jumpStartTime <= world.cat.cooldownMillis) 
							{
								if (world.cat.velocity.y < world.cat.jumpForce * scaleY)
								{
									// Each frame adds (0.75*scaleY*delta + 40.5*scaleY)*delta; at
									// scaleY 1 and delta 1/60 that is about 0.675, so 13 becomes
									// about 13.68. The state is already JUMP in the jump frame, so
									// the first boost can occur in that same frame.
									world.cat.velocity.y = (float) ((1.5f * scaleY * delta * 0.5 + 40.5f * scaleY) * delta + world.cat.velocity.y);
									// a double jump is allowed from now on
									world.doubleJumpAllowed = true;
								}
							}
						}
					} else if (world.state == CatState.DJUMP) 
					{
						if (world.cat.velocity.y > 0 && inputHandler.keyStates[4]) 
						{
							
							if (System.currentTimeMillis() - world.jumpStartTime <= world.cat.cooldownMillis) 
							{
								if (world.cat.velocity.y < world.cat.jumpForce * scaleY) 
								{
									// At scaleY 1 and delta 1/60 this adds about 2.18 per frame.
									// Clearing doubleJumpAllowed blocks another double jump until
									// a boosted JUMP frame sets it again.
									world.cat.velocity.y = (float) ((1.5f * scaleY * delta * 0.5 + 130.5f * scaleY) * delta + world.cat.velocity.y);
									world.doubleJumpAllowed = false;
								}
							}
							
						}
					}

					// This runs only inside the movable-state guard, after this frame's keyStates
					// have been read.
					inputHandler.updateAccelerometerKeys();
				}

				if (world.gameOver == 1)
				{ 
					// The overlay switch below reads the new state, so the game-over panel is
					// drawn in this same frame.
					state = 3;
				}

				break;

			case 2: // paused
				
				// world.update is not called here and the stage only acts in state 1, so the world
				// stays frozen while paused.
				getGame().getMusicManager().update();
				
				if ((Gdx.input.justTouched()))
				{
					camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

					// The resume box matches the drawn resume button (350, 330, 300x100 scaled);
					// the quit box sits 130 units lower.
					if (CollisionDetector.pointInRectangle(touchPoint.x, touchPoint.y, (350 * scaleX), (330 * scaleY), (300 * scaleX), (100 * scaleY)))
					{
						
						AudioManager.playSound(world.sounds.clickSound, 0.5f);
						
						RunCatRunGame.adController.showAds(false);
						
						// These timers compare against wall-clock time, which kept running during
						// the pause; setting them all to now keeps the paused time from counting
						// toward them.
						world.lastCageTime  = System.currentTimeMillis();
						world.lastDogTime   = System.currentTimeMillis();
						world.lastGeyserTime = System.currentTimeMillis();
						world.lastSpeedChangeTime  = System.currentTimeMillis();
						world.lastBoosterTime = System.currentTimeMillis();
						world.lastBallTime  = System.currentTimeMillis();
						
						state = 1;
						
					} else if (CollisionDetector.pointInRectangle(touchPoint.x, touchPoint.y, (350 * scaleX), (200 * scaleY), (300 * scaleX), (100 * scaleY)))
					{
						
						AudioManager.playSound(world.sounds.clickSound, 0.5f);
						
						getGame().getMusicManager().stopMusic();
						// The menu screen is built before the stage, batch and game are disposed.
						// The return after setScreen skips the drawing below, which would use the
						// disposed batch.
						MainMenuScreen screen = new MainMenuScreen(getGame(), "MainMenu");
						
						RunCatRunGame.adController.showAds(true);
						
						world.stage.dispose();
						batch.dispose();
						getGame().dispose();
						getGame().setScreen(screen);
						
						RunCatRunGame.adController.showInterstitial();
						return;
					}
				} 

				break;

			case 3: // game over
			
				getGame().getMusicManager().update();
				
				// The score is the whole part of distance plus fish count, recomputed on every
				// game-over frame; for example, distance 123.7 and 15 fish give 138.
				score = (int) (world.distance + world.fishCount);
				
				if ((Gdx.input.justTouched()))
				{
					camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
					
					RunCatRunGame.adController.showAds(false);
					
					// Every game-over touch, including one on a button, submits the score when
					// signed in, to the touch or tilt board chosen by touchMode at the start of
					// the run.
					if (RunCatRunGame.actionResolver.isSignedIn())
					{	
						if( world.touchMode)
						{
							RunCatRunGame.actionResolver.submitTouchScore(score);
						}
						else
						{
							RunCatRunGame.actionResolver.submitTiltScore(score);
						}
					}

					// The three buttons are 130 wide at x 277, 432 and 587, leaving 25-unit gaps
					// between them, so a touch hits at most one.
					if (CollisionDetector.pointInRectangle(touchPoint.x, touchPoint.y, (277 * scaleX), (70 * scaleY), (130 * scaleX), (100 * scaleY)))
					{	
						AudioManager.playSound(world.sounds.clickSound, 0.5f);
						
						getGame().getMusicManager().stopMusic();
						MainMenuScreen screen = new MainMenuScreen(getGame(), "MainMenu");
						
						RunCatRunGame.adController.showAds(true);
						
						world.stage.dispose();
						batch.dispose();
						getGame().dispose();
						getGame().setScreen(screen);
						
						RunCatRunGame.adController.showInterstitial();
						return;
					} 
					
					if (CollisionDetector.pointInRectangle(touchPoint.x, touchPoint.y, (432 * scaleX), (70 * scaleY), (130 * scaleX), (100 * scaleY)))
					{	
						AudioManager.playSound(world.sounds.clickSound, 0.5f);
					
						// flipY true turns OpenGL's bottom-up rows into the top-down order Pixmap
						// uses. The pixmap is sized to the window, so the buffer holds width ×
						// height × 4 bytes to match RGBA8888.
						byte[] pixels = ScreenUtils.getFrameBufferPixels(true);
						
						Pixmap pixmap = new Pixmap(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), Pixmap.Format.RGBA8888);
						
						pixmap.getPixels().put(pixels);
						PixmapIO.writePNG(Gdx.files.external("runcatrunscreen.jpeg"), pixmap);
						pixmap.dispose();
						
						RunCatRunGame.adController.shareScreenshot(score);
						
					} 
					
					if (CollisionDetector.pointInRectangle(touchPoint.x, touchPoint.y, (587 * scaleX), (70 * scaleY), (130 * scaleX), (100 * scaleY)))
					{
						AudioManager.playSound(world.sounds.clickSound, 0.5f);
						
						RunCatRunGame.adController.showAds(false);
						
						// Restart builds a fresh GameScreen, with its own world, batch and input
						// processor, before this screen's stage and batch are disposed; the return
						// skips drawing with the disposed batch.
						GameScreen screen = new GameScreen(getGame(), "GameScreen");
						world.stage.dispose();
						batch.dispose();
						getGame().dispose();
						getGame().setScreen(screen);
						return;
					}
				}

				break;
		}

		// clear the screen
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// Draw order is background, then world, then stage actors, with the batch overlay drawn
		// last on top.
		renderer.drawBackground();
		renderer.drawWorld();
		world.stage.draw();
		
		// Only advance the stage while running
		if (state == 1)
		{
			// This uses the raw graphics delta rather than the clamped one, so stage actions
			// advance by real frame time.
			world.stage.act(Gdx.graphics.getDeltaTime());
		} 

		// The projection is set from the same camera used to unproject touches, so the drawn
		// buttons and their hit boxes coincide.
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		
		// Overlay for the current state
		switch (state) 
		{
			case 0:
				
				// Draw Instructions
				batch.draw(gameManager.getHelpAtlas().findRegion("readytouch"), 130 * scaleX,  200 * scaleY, 290 * scaleX, 207 * scaleY);
				batch.draw(gameManager.getHelpAtlas().findRegion("readyjoy"),   600 * scaleX, 200  * scaleY, 290 * scaleX, 207 * scaleY);
				
				break;
				
			case 1:
			
				// Draw HUD icons
				batch.draw(gameManager.getCloudAtlas().findRegion("velocimeter"), 10 * scaleX, 540 * scaleY, 50 * scaleX, 50 * scaleY);
				batch.draw(gameManager.getCloudAtlas().findRegion("coin"), 		 10 * scaleX, 480 * scaleY, 50 * scaleX, 50 * scaleY);
				batch.draw(gameManager.getCloudAtlas().findRegion("pauseicon"),   943 * scaleX, 520 * scaleY, 70 * scaleX, 70 * scaleY);
				
				// Text
				Assets.font.getData().setScale(AppSettings.getFontScale() * 0.6f);
				Assets.font.draw(batch, "" + ((int) world.distance), 70 * scaleX, 583 * scaleY);
				Assets.font.draw(batch, "" + world.fishCount,         70 * scaleX, 523 * scaleY); 
				
				break;
				
			case 2:
				
				batch.draw(gameManager.getCloudAtlas().findRegion("resumebutton"), 350 * scaleX, 330 * scaleY, 300 * scaleX, 100 * scaleY);
				batch.draw(gameManager.getCloudAtlas().findRegion("quitbutton"),   350 * scaleX, 200 * scaleY, 300 * scaleX, 100 * scaleY);
				
				break;
				
			case 3:
				
				batch.draw(gameManager.getCloudAtlas().findRegion("gameover"),      265 * scaleX, 70 * scaleY,  488 * scaleX , 471 * scaleY);
				batch.draw(gameManager.getCloudAtlas().findRegion("logocatover"), 740 * scaleX, 10 * scaleY, 274 * scaleX, 130 * scaleY);
				
				Assets.font.getData().setScale(AppSettings.getFontScale() * 0.6f);
				Assets.font.draw(batch, "Distance",  290 * scaleX,        390 * scaleY);
				Assets.font.draw(batch, "Coins",  290 * scaleX,           320 * scaleY);
				
				// Width 300 with right alignment ends each number at x 720 scaled, lining the
				// values up under one another.
				Assets.font.draw(
						batch, 
						"" + (int)world.distance, 
						420 * scaleX,
						390 * scaleY, 
						300 * scaleX,
					   Align.right, true);
				
				Assets.font.draw(batch, 
						"+   "  + world.fishCount,
						420 * scaleX,
						320 * scaleY, 
						300 * scaleX,
					   Align.right, true);
					   
				Assets.font.getData().setScale(AppSettings.getFontScale() * 0.8f);
				
				Assets.font.draw(batch, "Score",   290 * scaleX,   250 * scaleY);
				
				Assets.font.draw(
						batch, 
						"" + score, 
						420 * scaleX,
						250 * scaleY, 
						300 * scaleX,
					   Align.right, true);
					   
				break;
		}
		 
		batch.end();
		
	}

	@Override
	public final void hide() 
	{
		
	}

	@Override
	public final void pause() 
	{
		// Only a running game is paused when the app goes to the background; ready and game over
		// are left as they are.
		if (state == 1)
		{
			state = 2;
		}
		
	}

	@Override
	public final void resume() 
	{
		// Reloads every renderer animation, not only the run animation that gameplay reloads.
		renderer.loadAnimations();
		
	}

	@Override
	public final void dispose() 
	{
		// Releases the same three resources that the quit and restart paths release.
		world.stage.dispose();
		batch.dispose();
		getGame().dispose();
	}
}
