/*
 * Steps a GameWorld by hand, one 1/60 s tick per update with no drawing, to check its rules:
 * landing on or hitting a block, counting a fish once, turbo's ten-second limit and the game-over
 * line at -100. The constructor finishes asset loading before building the GameScreen whose stage
 * and callbacks the GameManager takes.
 */
package com.fenritro.runcatrun.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenritro.runcatrun.GameHarness;
import com.fenritro.runcatrun.actors.Cat.CatState;
import com.fenritro.runcatrun.actors.CloudActor;
import com.fenritro.runcatrun.actors.LightningActor;
import com.fenritro.runcatrun.core.GameManager;
import com.fenritro.runcatrun.screens.GameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The world's rules at the 1024 x 600 layout: the first block's top is at y 250, the cat at x 210. */
@RunWith(RobolectricTestRunner.class)
public class GameWorldTest {
	private static final float FRAME = 1 / 60f;
	private final GameManager manager;
	private final GameWorld world;

	public GameWorldTest() {
		GameHarness harness = new GameHarness();
		harness.finishLoading();
		GameScreen screen = new GameScreen(harness.game(), "Game Screen");
		manager = new GameManager(screen.getStage(), screen, screen);
		world = newRun();
	}

	private GameWorld newRun() {
		// Each new world is put in RUN, so the first update already moves a running cat.
		GameWorld run = new GameWorld(manager, GameHarness.WIDTH, GameHarness.HEIGHT);
		run.state = CatState.RUN;
		return run;
	}

	@Test
	public void theCatLandsOnABlocksTopAndHitsItsSideFromBelow() {
		world.update(FRAME);
		assertEquals(CatState.RUN, world.state);
		assertEquals(250f, world.cat.position.y, 0f);
		assertTrue(world.onGround);

		// 41 below the block's top puts the cat beside the block, not on it, so it meets the side.
		world.cat.position.y = 250f - 41f;
		world.update(FRAME);
		assertEquals(CatState.HITWALL, world.state);

		// A higher block ahead: the cat hits its side while still standing on the lower one, and falls.
		GameWorld wall = newRun();
		wall.blocks.insert(1, new LightningActor(0, 250, -300, 530, 650));
		for (int i = 0; i < 10; i++) {
			wall.update(FRAME);
		}
		assertEquals(CatState.HITWALL, wall.state);
		assertTrue("falls through the lower block", wall.cat.position.y < 250f - 40f);
	}

	@Test
	public void aFishTouchedCountsOnce() {
		// 20 right of the cat and 10 above the block top, so the fish overlaps the cat on the
		// first update; the second update must not count it again.
		CloudActor fish = new CloudActor(world.cat.getX() + 20, 260, 40, 40);
		world.fish.add(fish);
		world.stage.addActor(fish);
		world.update(FRAME);
		world.update(FRAME);
		assertEquals(1, world.fishCount);
		assertFalse(world.fish.contains(fish, true));
	}

	@Test
	public void turboEndsAfterTenSecondsAndRestoresTheNormalSpeed() {
		world.state = CatState.TURBO;
		world.turboStartTime = System.currentTimeMillis();
		world.update(FRAME);
		// Turbo's 20.8 is 16 more than the normal 4.8 checked below.
		assertEquals(20.8f, world.scrollSpeed, 0.001f);

		world.acceleration = 0.04f;
		// 10001 ms ago is one millisecond past the ten-second limit.
		world.turboStartTime = System.currentTimeMillis() - 10001;
		world.update(FRAME);
		assertEquals(CatState.RUN, world.state);
		assertEquals(4.8f, world.scrollSpeed, 0.001f);
		assertEquals(0.07f, world.acceleration, 0f);
		assertEquals(0f, world.cat.velocity.y, 0f);
	}

	@Test
	public void theRunEndsOnlyOnceTheCatIsPastMinusOneHundred() {
		world.cat.position.set(210, -90);
		world.update(FRAME);
		assertEquals("-96.5 is still in play", 0, world.gameOver);
		assertTrue(world.distance > 0);
		world.update(FRAME);
		assertEquals(1, world.gameOver);
		float distance = world.distance;
		world.update(FRAME);
		assertEquals(distance, world.distance, 0f);

		GameWorld left = newRun();
		// x -101 with the cat still at block height also ends the run, so the line applies
		// sideways too.
		left.cat.position.set(-101, 250);
		left.update(FRAME);
		assertEquals(1, left.gameOver);
	}
}
