/*
 * Runs the side-scrolling world of one game. update(deltaTime) is called once per frame and works
 * in a fixed order: it moves the cat, scrolls and recycles the platform blocks, appends new block
 * groups with their obstacles, power-ups and fish rows, and then updates dogs, cages, geysers,
 * balls, fish, boosters and yarns. Every list except the geysers is shifted left by scrollSpeed
 * each frame, and an actor is dropped once its right edge passes -30*scaleX. The shared state
 * field carries each collision result into the loops that run after it in the same frame. Spawn
 * pacing uses System.currentTimeMillis stamps, not deltaTime.
 */
package com.fenritro.runcatrun.game;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.fenritro.runcatrun.actors.BackgroundActor;
import com.fenritro.runcatrun.actors.BallActor;
import com.fenritro.runcatrun.actors.Cat;
import com.fenritro.runcatrun.actors.Cat.CatState;
import com.fenritro.runcatrun.actors.CloudActor;
import com.fenritro.runcatrun.actors.EnemyActor;
import com.fenritro.runcatrun.actors.HouseActor;
import com.fenritro.runcatrun.actors.LightningActor;
import com.fenritro.runcatrun.actors.PlayerActor;
import com.fenritro.runcatrun.actors.UfoActor;
import com.fenritro.runcatrun.core.GameManager;
import com.moribitotech.mtx.managers.AudioManager;
import com.moribitotech.mtx.scene2d.AbstractWorldScene2d;
import com.moribitotech.mtx.scene2d.collision.CollisionDetector;
import com.moribitotech.mtx.settings.AppSettings;

import java.util.Iterator;
import java.util.Random;

/**
 * All positions and sizes are design units multiplied by scaleX or scaleY, so the layout scales
 * with the screen.
 */
public final class GameWorld extends AbstractWorldScene2d {
    public Cat cat;
    public Array<LightningActor> blocks;
    public Array<BackgroundActor> cages;
    public Array<EnemyActor> dogs;
    public Array<HouseActor> geysers;
    public Array<CloudActor> fish;
    public Array<BallActor> boosters;
    public Array<UfoActor> yarns;
    public Array<PlayerActor> balls;
    /**
     * The cat's current mode. Any loop can set it, and loops later in the same update call read
     * it. HITWALL, WATERED, CAGED, DOGED and BALLED send the cat off-screen and end the run.
     */
    public CatState state;
    GameManager gameManager;
    public long jumpStartTime;
    public GameSounds sounds;
    public Stage stage;
    /**
     * Bounce floor of a ball, recorded from its Y on its first update. There is one field for all
     * balls, and a ball only spawns while the balls list is empty.
     */
    float groundY;
    public float offset;
    float scaleX = AppSettings.getScaleX();
    float scaleY = AppSettings.getScaleY();
    /**
     * Applied as scaleY*gravity to the cat's y on every frame that is not TURBO. At scaleY 1 that
     * is a 6.5 drop per frame.
     */
    public float gravity = -6.5f;
    public Random random;
    public boolean onGround = false;
    /**
     * Set by setup(). The first update then restamps every spawn timer, so the spawn delays count
     * from the first frame rather than from construction.
     */
    boolean firstFrame;
    public long lastCageTime = System.currentTimeMillis();
    public long lastDogTime = System.currentTimeMillis();
    public long lastGeyserTime = System.currentTimeMillis();
    public long lastSpeedChangeTime = System.currentTimeMillis();
    public long lastBoosterTime = System.currentTimeMillis();
    /**
     * Milliseconds that must pass between power-ups. setup() and each spawn re-roll it to
     * 50000..99999.
     */
    long boosterInterval = 50000;
    public long lastBallTime = System.currentTimeMillis();
    public long waveStartTime = System.currentTimeMillis();
    /**
     * Set to 1 at the end of update() once the run is over, and to 0 in the constructor.
     */
    public int gameOver = 0;
    public float distance = 0.0f;
    public int fishCount = 0;
    public long turboStartTime = System.currentTimeMillis();
    public long yarnHitTime = System.currentTimeMillis();
    public boolean wallHit = false;
    boolean hitSoundPlayed;
    public float baseSpeed = this.scaleX * (-0.7f);
    public float runSpeed = this.scaleX * 0.5f;
    public float scrollSpeed = this.scaleX * 4.8f;
    public float acceleration = 0.07f;
    int dogTicks = 0;
    int geyserTicks = 0;
    int turboTicks = 0;
    float ballPitch = 0.0f;
    public boolean paused = false;
    public boolean touchMode = false;
    /**
     * 0, 1 or 2 is the layout of the current geyser group. 5 means no group has been chosen since
     * the last removal.
     */
    public int geyserPattern = 5;
    public boolean doubleJumpAllowed = false;
    public boolean yarnHit = false;

    /**
     * The stage must exist before setup(), because setup() clears it and adds the cat to it.
     */
    public GameWorld(GameManager gameManager, float width, float height) {
        super(width, height);
        this.gameManager = gameManager;
        this.sounds = new GameSounds(gameManager);
        this.stage = new Stage();
        this.random = new Random();
        setup();
        this.offset = 0.0f;
        this.distance = 0.0f;
        this.gameOver = 0;
    }

    /**
     * Builds the starting state: four flush platform blocks at one Y, a fresh cat on the stage,
     * empty obstacle lists and a new booster interval.
     */
    private void setup() {
        this.state = CatState.IDLE;
        this.blocks = new Array<>();
        float lastBlockX = 0.0f;
        float lastBlockY = this.scaleY * (-400.0f);
        int type = 0;
        // The first pass adds the first block at x 0. Each pass then appends one block at the
        // right edge of the last one, so three passes give four blocks. At scaleX 1 they start at
        // x 0, 530, 1060 and 1590, all at y -400.
        for (int i = 0; i < 3; i++) {
            if (this.blocks.size == 0) {
                LightningActor brick = new LightningActor(type, lastBlockX, lastBlockY, 530.0f * this.scaleX, 650.0f * this.scaleY);
                this.blocks.add(brick);
            }
            lastBlockX = this.blocks.peek().getX() + this.blocks.peek().getWidth();
            // nextInt(3) gives 0..2, and the chain maps each value to the same type, so type is
            // uniform over the three block types.
            int r = this.random.nextInt(3);
            if (r == 0) {
                type = 0;
            } else if (r == 1) {
                type = 1;
            } else if (r == 2) {
                type = 2;
            }
            LightningActor brick2 = new LightningActor(type, lastBlockX, lastBlockY, 530.0f * this.scaleX, 650.0f * this.scaleY);
            this.blocks.add(brick2);
        }
        // Clearing the stage drops any actors from an earlier setup before the cat is added again.
        this.stage.clear();
        this.cat = new Cat(210.0f * this.scaleX, 250.0f * this.scaleY, 80.0f * this.scaleX, 80.0f * this.scaleY);
        // cat.position is copied into the actor every frame in update(). It must start at the same
        // point as the actor.
        this.cat.position.set(210.0f * this.scaleX, 250.0f * this.scaleY);
        this.stage.addActor(this.cat);
        this.cages = new Array<>();
        this.dogs = new Array<>();
        this.geysers = new Array<>();
        this.balls = new Array<>();
        this.fish = new Array<>();
        this.boosters = new Array<>();
        this.yarns = new Array<>();
        this.firstFrame = true;
        this.boosterInterval = this.random.nextInt(50000) + 50000;
    }

    /**
     * Advances the world by one frame. deltaTime is used only for the ball bounce and the
     * distance. Everything else moves a fixed amount per call, so speed depends on the frame rate.
     */
    public final void update(float deltaTime) {
        if (this.firstFrame) {
            this.waveStartTime = System.currentTimeMillis();
            this.lastCageTime = System.currentTimeMillis();
            this.lastDogTime = System.currentTimeMillis();
            this.lastGeyserTime = System.currentTimeMillis();
            this.lastSpeedChangeTime = System.currentTimeMillis();
            this.lastBoosterTime = System.currentTimeMillis();
            this.lastBallTime = System.currentTimeMillis();
            this.hitSoundPlayed = false;
            this.firstFrame = false;
        }
        // During TURBO the cat does not move sideways and ignores gravity. For 10000 ms it climbs
        // at 20.7*scaleY per frame while the world scrolls at 20.8*scaleX.
        if (this.state == CatState.TURBO) {
            this.cat.velocity.x = 0.0f;
            if (System.currentTimeMillis() - this.turboStartTime <= 10000) {
                this.scrollSpeed = this.scaleX * 20.8f;
                // Once y reaches 480*scaleY it is reset there before the velocity (still
                // 20.7*scaleY) is added below. The drawn height therefore holds near
                // 500.7*scaleY.
                if (this.cat.position.y < 480.0f * this.scaleY) {
                    this.cat.velocity.y = this.scaleY * 20.7f;
                } else {
                    this.cat.position.y = 480.0f * this.scaleY;
                }
            } else if (System.currentTimeMillis() - this.turboStartTime >= 10000) {
                this.state = CatState.RUN;
                this.cat.velocity.y = 0.0f;
                this.baseSpeed = this.scaleX * (-0.7f);
                this.scrollSpeed = this.scaleX * 4.8f;
                this.acceleration = 0.07f;
            }
        } else {
            // Positive vertical velocity decays by 0.5*scaleY per frame, and gravity is subtracted
            // separately. With velocity.y 10 at scale 1, this frame gives 9.5 - 6.5, so the cat
            // rises 3.
            if (this.cat.velocity.y > 0.0f) {
                this.cat.velocity.y -= 0.5f * this.scaleY;
            } else {
                this.cat.velocity.y = 0.0f;
            }
            this.cat.position.y += this.scaleY * this.gravity;
        }
        // Position is the source of truth. The velocity is added to it, and the actor is then
        // placed there.
        this.cat.position.add(this.cat.velocity);
        this.cat.setPosition(this.cat.position.x, this.cat.position.y);
        // Platform blocks. They are checked for landing or wall hits, scrolled, dropped off the
        // left, and topped up at the end of the list.
        Iterator<LightningActor> it = this.blocks.iterator();
        while (it.hasNext()) {
            LightningActor l = it.next();
            // Only blocks whose left edge is under 50 units ahead of the cat are tested, and only
            // while the cat is not already in a losing or DYING state.
            if (l.getX() - this.cat.getX() < 50.0f && this.state != CatState.DYING && this.state != CatState.CAGED && this.state != CatState.WATERED && this.state != CatState.HITWALL && this.state != CatState.DOGED && this.state != CatState.BALLED && CollisionDetector.actorsOverlap(this.cat, l)) {
                // A cat more than 40 units below the block's top has hit its side. Otherwise it
                // snaps onto the top and counts as running on ground.
                if (this.cat.position.y < (l.getY() + l.getHeight()) - (40.0f * this.scaleX)) {
                    this.state = CatState.HITWALL;
                } else {
                    this.cat.position.y = l.getY() + l.getHeight();
                    this.state = CatState.RUN;
                    this.onGround = true;
                }
            }
            // Blocks keep scrolling in every state except DYING.
            if (this.state != CatState.DYING) {
                l.setX(l.getX() - this.scrollSpeed);
            }
            if (l.getX() + l.getWidth() < (-30.0f) * this.scaleX) {
                l.remove();
                it.remove();
            }
            // after the last block, append a new group of blocks and maybe an obstacle, booster or fish row
            if (!it.hasNext() && this.blocks.size < 5) {
                int type = 0;
                // The gap after the last block is nextInt(400*scaleX + 1) rounded down. At scaleX
                // 1 that is nextInt(401), so the new block starts 0..400 past the right edge of l.
                float lastX = this.random.nextInt((int) ((this.scaleX * 200.0f) + ((this.scaleX * 400.0f) - ((this.scaleX * 200.0f) - 1.0f)))) + (l.getWidth() + l.getX());
                int bt = this.random.nextInt(3);
                if (bt == 0) {
                    type = 0;
                } else if (bt == 1) {
                    type = 1;
                } else if (bt == 2) {
                    type = 2;
                }
                // The new Y lies in -600..-200 scaled. It is re-rolled until it is no more than
                // 150 above the last block in the list. After the starting blocks at -400, that
                // limits it to -600..-250.
                float lastY = ((-600.0f) * this.scaleY) + this.random.nextInt((int) (this.scaleY * 400.0f));
                while (lastY > this.blocks.peek().getY() + (this.scaleY * 150.0f)) {
                    lastY = ((-600.0f) * this.scaleY) + this.random.nextInt((int) (this.scaleY * 400.0f));
                }
                LightningActor ll = new LightningActor(type, lastX, lastY, 530.0f * this.scaleX, 650.0f * this.scaleY);
                this.blocks.add(ll);
                // extraBlocks adds 0..3 blocks flush after ll at the same Y. powerUpKind picks
                // booster or yarn, and obstacleKind picks cage, dog or ball.
                int extraBlocks = this.random.nextInt(4);
                int powerUpKind = this.random.nextInt(2);
                int obstacleKind = this.random.nextInt(3);
                // Only the extra blocks can carry an item. The else-if chain gives each one at
                // most one item, in this priority: cage, dog, ball, power-up, fish row.
                for (int i = 0; i < extraBlocks; i++) {
                    float lastBlockX2 = this.blocks.peek().getX() + this.blocks.peek().getWidth();
                    int bt2 = this.random.nextInt(3);
                    if (bt2 == 0) {
                        type = 0;
                    } else if (bt2 == 1) {
                        type = 1;
                    } else if (bt2 == 2) {
                        type = 2;
                    }
                    LightningActor lightningActor = new LightningActor(type, lastBlockX2, lastY, 530.0f * this.scaleX, 650.0f * this.scaleY);
                    this.blocks.add(lightningActor);
                    // Every item needs the block to start beyond x 1000*scaleX. Obstacles also
                    // need fewer than two geysers. Each spawn restamps its own timer, so its time
                    // gap allows at most one cage, one dog or one ball per group.
                    if (lightningActor.getX() > 1000.0f * this.scaleX && this.cages.size < 2 && System.currentTimeMillis() - this.lastCageTime > 5000 && obstacleKind == 0 && this.geysers.size < 2) {
                        float cagex = lightningActor.getX() + (lightningActor.getWidth() / 2.0f);
                        float cagey = lightningActor.getY() + lightningActor.getHeight();
                        BackgroundActor cagea = new BackgroundActor(cagex, cagey, 80.0f * this.scaleX, 84.0f * this.scaleY);
                        this.cages.add(cagea);
                        this.stage.addActor(cagea);
                        this.lastCageTime = System.currentTimeMillis();
                    } else if (lightningActor.getX() > 1000.0f * this.scaleX && this.dogs.size < 2 && System.currentTimeMillis() - this.lastDogTime > 12300 && obstacleKind == 1 && this.geysers.size < 2) {
                        float enemyx = lightningActor.getX() + (lightningActor.getWidth() / 2.0f);
                        float enemyy = (lightningActor.getY() + lightningActor.getHeight()) - (this.scaleY * 10.0f);
                        EnemyActor enemya = new EnemyActor(enemyx, enemyy, 160.0f * this.scaleX, 130.0f * this.scaleY);
                        this.dogs.add(enemya);
                        this.stage.addActor(enemya);
                        this.lastDogTime = System.currentTimeMillis();
                    } else if (lightningActor.getX() > 1000.0f * this.scaleX && this.balls.size <= 0 && System.currentTimeMillis() - this.lastBallTime > 2300 && obstacleKind == 2 && this.geysers.size < 2) {
                        float ballx = lightningActor.getX() + (lightningActor.getWidth() / 2.0f);
                        float bally = lightningActor.getY() + lightningActor.getHeight();
                        PlayerActor ballActor = new PlayerActor(ballx, bally, 70.0f * this.scaleX, 70.0f * this.scaleY);
                        this.balls.add(ballActor);
                        this.stage.addActor(ballActor);
                        this.lastBallTime = System.currentTimeMillis();
                    } else if (System.currentTimeMillis() - this.lastBoosterTime > this.boosterInterval && lightningActor.getX() > 1000.0f * this.scaleX) {
                        if (powerUpKind == 0) {
                            float boostx = lightningActor.getX() + (lightningActor.getWidth() / 5.0f);
                            float boosty = lightningActor.getY() + lightningActor.getHeight();
                            BallActor booster = new BallActor(boostx, boosty + (this.scaleY * 100.0f), 90.0f * this.scaleX, 90.0f * this.scaleY);
                            this.boosters.add(booster);
                            this.stage.addActor(booster);
                            this.lastBoosterTime = System.currentTimeMillis();
                        } else if (powerUpKind == 1) {
                            float yarnx = lightningActor.getX() + (lightningActor.getWidth() / 5.0f);
                            float yarny = lightningActor.getY() + lightningActor.getHeight();
                            UfoActor yarn = new UfoActor(yarnx, yarny + (this.scaleY * 100.0f), 90.0f * this.scaleX, 90.0f * this.scaleY);
                            this.yarns.add(yarn);
                            this.stage.addActor(yarn);
                            this.lastBoosterTime = System.currentTimeMillis();
                        }
                        this.boosterInterval = this.random.nextInt(50000) + 50000;
                    } else if (lightningActor.getX() > 1000.0f * this.scaleX) {
                        if (System.currentTimeMillis() - this.waveStartTime < 50000) {
                            float wavex = lightningActor.getX() + (this.scaleY * 20.0f);
                            for (int x = 0; x < 8; x++) {
                                float wavey = lightningActor.getY() + lightningActor.getHeight() + (this.scaleY * 100.0f);
                                CloudActor wavea = new CloudActor(wavex, wavey, 40.0f * this.scaleX, 40.0f * this.scaleY);
                                this.fish.add(wavea);
                                this.stage.addActor(wavea);
                                wavex += 60.0f * this.scaleX;
                            }
                        } else if (System.currentTimeMillis() - this.waveStartTime > 50000 && System.currentTimeMillis() - this.waveStartTime < 150000) {
                            float wavex2 = lightningActor.getX() + (this.scaleY * 20.0f);
                            for (int x2 = 0; x2 < 8; x2++) {
                                CloudActor cloudActor = new CloudActor(wavex2, lightningActor.getY() + lightningActor.getHeight() + (this.scaleY * 100.0f), this.scaleX * 40.0f, this.scaleY * 40.0f);
                                this.fish.add(cloudActor);
                                this.stage.addActor(cloudActor);
                                CloudActor cloudActor2 = new CloudActor(wavex2, lightningActor.getY() + lightningActor.getHeight() + (this.scaleY * 150.0f), this.scaleX * 40.0f, this.scaleY * 40.0f);
                                this.fish.add(cloudActor2);
                                this.stage.addActor(cloudActor2);
                                wavex2 += 60.0f * this.scaleX;
                            }
                        } else if (System.currentTimeMillis() - this.waveStartTime > 150000) {
                            float wavex3 = lightningActor.getX() + (this.scaleY * 20.0f);
                            for (int x3 = 0; x3 < 8; x3++) {
                                CloudActor cloudActor3 = new CloudActor(wavex3, lightningActor.getY() + lightningActor.getHeight() + (this.scaleY * 100.0f), this.scaleX * 40.0f, this.scaleY * 40.0f);
                                this.fish.add(cloudActor3);
                                this.stage.addActor(cloudActor3);
                                CloudActor cloudActor4 = new CloudActor(wavex3, lightningActor.getY() + lightningActor.getHeight() + (this.scaleY * 150.0f), this.scaleX * 40.0f, this.scaleY * 40.0f);
                                this.fish.add(cloudActor4);
                                this.stage.addActor(cloudActor4);
                                CloudActor cloudActor5 = new CloudActor(wavex3, lightningActor.getY() + lightningActor.getHeight() + (this.scaleY * 200.0f), this.scaleX * 40.0f, this.scaleY * 40.0f);
                                this.fish.add(cloudActor5);
                                this.stage.addActor(cloudActor5);
                                wavex3 += 60.0f * this.scaleX;
                            }
                        }
                    }
                }
            }
        }
        // Dogs. A touch gives DOGED unless the cat is in TURBO or already DYING or CAGED.
        Iterator<EnemyActor> it2 = this.dogs.iterator();
        while (it2.hasNext()) {
            EnemyActor dg = it2.next();
            if (dg.getX() - this.cat.getX() < 50.0f && this.state != CatState.TURBO && this.state != CatState.DYING && this.state != CatState.CAGED && CollisionDetector.actorsOverlap(this.cat, dg)) {
                this.state = CatState.DOGED;
            }
            if (this.state != CatState.DYING && this.state != CatState.ATTACK) {
                // Within 900 units of the cat a dog moves 3 units per frame faster than the
                // scroll. dogTicks then counts these frames, and a bark plays on tick 1 and every
                // 50th tick.
                if (dg.getX() - this.cat.position.x < this.scaleX * 900.0f) {
                    this.dogTicks++;
                    dg.setX((dg.getX() - this.scrollSpeed) - (3.0f * this.scaleX));
                    if (this.dogTicks % 50 == 0 || this.dogTicks == 1) {
                        AudioManager.playSound(this.sounds.dogBarkSound, 1.0f);
                    }
                } else {
                    dg.setX(dg.getX() - this.scrollSpeed);
                }
            }
            // The tick count is shared by all dogs and restarts when any dog leaves.
            if (dg.getX() + dg.getWidth() < this.scaleX * (-30.0f)) {
                this.dogTicks = 0;
                dg.remove();
                it2.remove();
            }
        }
        // Cages. The cat can stand on top of a cage, but touching it lower down traps it.
        Iterator<BackgroundActor> it3 = this.cages.iterator();
        while (it3.hasNext()) {
            BackgroundActor cg = it3.next();
            if (cg.getX() - this.cat.getX() < 50.0f && this.state != CatState.TURBO && this.state != CatState.DYING && this.state != CatState.CAGED && CollisionDetector.actorsOverlap(this.cat, cg)) {
                // Within 20 units of the cage top counts as landing. Otherwise the cat becomes
                // CAGED once its x is past 70 units before the cage's left edge.
                if (this.cat.position.y >= (cg.getY() + cg.getHeight()) - (this.scaleY * 20.0f)) {
                    this.cat.position.y = cg.getY() + cg.getHeight();
                    this.state = CatState.RUN;
                    this.onGround = true;
                } else if (this.cat.position.x > cg.getX() - (70.0f * this.scaleX)) {
                    this.state = CatState.CAGED;
                    AudioManager.playSound(this.sounds.cageSound, 0.5f);
                }
            }
            if (this.state != CatState.DYING && this.state != CatState.ATTACK) {
                cg.setX(cg.getX() - this.scrollSpeed);
            }
            if (cg.getX() + cg.getWidth() < this.scaleX * (-30.0f)) {
                cg.remove();
                it3.remove();
            }
        }
        // touchMode freezes geyser spawning and the geyser update alike.
        if (!this.touchMode) {
            // A new group of four geysers can appear once 60 s have passed, while fewer than three
            // exist and the cat is not in TURBO. All start small at y 630, and the pattern only
            // chooses their x positions.
            if (System.currentTimeMillis() - this.lastGeyserTime > 60000 && this.geysers.size < 3 && this.state != CatState.TURBO) {
                this.geyserPattern = this.random.nextInt(3);
                float fixedHouseY = 630.0f * this.scaleY;
                if (this.geyserPattern == 0) {
                    HouseActor houseActor = new HouseActor(80.0f * this.scaleX, fixedHouseY, 20.0f * this.scaleX, 29.0f * this.scaleY);
                    this.geysers.add(houseActor);
                    this.stage.addActor(houseActor);
                    HouseActor houseActor2 = new HouseActor(170.0f * this.scaleX, fixedHouseY, 20.0f * this.scaleX, 29.0f * this.scaleY);
                    this.geysers.add(houseActor2);
                    this.stage.addActor(houseActor2);
                    HouseActor houseActor3 = new HouseActor(900.0f * this.scaleX, fixedHouseY, 20.0f * this.scaleX, 29.0f * this.scaleY);
                    this.geysers.add(houseActor3);
                    this.stage.addActor(houseActor3);
                    HouseActor houseActor4 = new HouseActor(810.0f * this.scaleX, fixedHouseY, 20.0f * this.scaleX, 29.0f * this.scaleY);
                    this.geysers.add(houseActor4);
                    this.stage.addActor(houseActor4);
                    this.lastGeyserTime = System.currentTimeMillis();
                }
                if (this.geyserPattern == 1) {
                    HouseActor houseActor5 = new HouseActor(630.0f * this.scaleX, fixedHouseY, 20.0f * this.scaleX, 29.0f * this.scaleY);
                    this.geysers.add(houseActor5);
                    this.stage.addActor(houseActor5);
                    HouseActor houseActor6 = new HouseActor(710.0f * this.scaleX, fixedHouseY, 20.0f * this.scaleX, 29.0f * this.scaleY);
                    this.geysers.add(houseActor6);
                    this.stage.addActor(houseActor6);
                    HouseActor houseActor7 = new HouseActor(840.0f * this.scaleX, fixedHouseY, 20.0f * this.scaleX, 29.0f * this.scaleY);
                    this.geysers.add(houseActor7);
                    this.stage.addActor(houseActor7);
                    HouseActor houseActor8 = new HouseActor(920.0f * this.scaleX, fixedHouseY, this.scaleX * 20.0f, this.scaleY * 29.0f);
                    this.geysers.add(houseActor8);
                    this.stage.addActor(houseActor8);
                    this.lastGeyserTime = System.currentTimeMillis();
                }
                if (this.geyserPattern == 2) {
                    HouseActor houseActor9 = new HouseActor(50.0f * this.scaleX, fixedHouseY, this.scaleX * 20.0f, this.scaleY * 29.0f);
                    this.geysers.add(houseActor9);
                    this.stage.addActor(houseActor9);
                    HouseActor houseActor10 = new HouseActor(130.0f * this.scaleX, fixedHouseY, this.scaleX * 20.0f, this.scaleY * 29.0f);
                    this.geysers.add(houseActor10);
                    this.stage.addActor(houseActor10);
                    HouseActor houseActor11 = new HouseActor(240.0f * this.scaleX, fixedHouseY, this.scaleX * 20.0f, this.scaleY * 29.0f);
                    this.geysers.add(houseActor11);
                    this.stage.addActor(houseActor11);
                    HouseActor houseActor12 = new HouseActor(330.0f * this.scaleX, fixedHouseY, this.scaleX * 20.0f, this.scaleY * 29.0f);
                    this.geysers.add(houseActor12);
                    this.stage.addActor(houseActor12);
                    this.lastGeyserTime = System.currentTimeMillis();
                }
            }
            // Geysers never scroll sideways. They only harm the cat after switching to frame 1,
            // and they are raised to the front each frame.
            Iterator<HouseActor> it4 = this.geysers.iterator();
            while (it4.hasNext()) {
                HouseActor gr = it4.next();
                if (gr.frame != 0 && gr.getX() - this.cat.getX() < 50.0f && this.state != CatState.TURBO && this.state != CatState.DYING && this.state != CatState.CAGED && CollisionDetector.actorsOverlap(this.cat, gr)) {
                    this.state = CatState.WATERED;
                }
                gr.toFront();
                // phases: lower the group, then switch it to the full-height frame, then remove it after a while
                if (gr.getY() <= this.scaleY * 570.0f || System.currentTimeMillis() - this.lastGeyserTime < 50 || gr.frame != 0) {
                    // One second after reaching 570 or lower, every geyser switches to frame 1 and
                    // becomes a column from y 0 up to 570 units high.
                    if (System.currentTimeMillis() - this.lastGeyserTime >= 1000 && gr.frame == 0) {
                        for (int i2 = 0; i2 < this.geysers.size; i2++) {
                            this.geysers.get(i2).frame = 1;
                            this.geysers.get(i2).setBounds(this.geysers.get(i2).getX(), 0.0f, this.scaleX * 33.0f, this.scaleY * 570.0f);
                        }
                        this.lastGeyserTime = System.currentTimeMillis();
                        this.geyserTicks++;
                    } else if (System.currentTimeMillis() - this.lastGeyserTime >= 15000 && gr.frame == 1 && this.geysers.size > 1) {
                        this.geyserTicks = 0;
                        gr.remove();
                        it4.remove();
                        while (it4.hasNext()) {
                            it4.next().remove();
                            it4.remove();
                        }
                        if (!it4.hasNext()) {
                            this.geyserPattern = 5;
                        }
                        this.lastGeyserTime = System.currentTimeMillis();
                    } else if (it4.hasNext() && gr.frame == 1) {
                        if (this.geyserTicks % 100 == 0 || this.geyserTicks == 1) {
                            AudioManager.playSound(this.sounds.ufoSound, 0.5f);
                            this.geyserTicks++;
                        } else if (it4.hasNext() && gr.frame == 1) {
                            this.geyserTicks++;
                        }
                    }
                } else {
                    // All geysers are set to the current one's Y minus 0.5, so the group moves as
                    // one.
                    for (int i3 = 0; i3 < this.geysers.size; i3++) {
                        HouseActor geyser = this.geysers.get(i3);
                        geyser.setY(gr.getY() - (0.5f * this.scaleY));
                    }
                    this.lastGeyserTime = System.currentTimeMillis();
                }
            }
        }
        // Balls sit behind other actors and bounce in place while scrolling. The cat can ride on
        // top of a ball, but touching it lower down gives BALLED.
        Iterator<PlayerActor> it5 = this.balls.iterator();
        while (it5.hasNext()) {
            PlayerActor b = it5.next();
            b.toBack();
            if (b.getX() - this.cat.getX() < 50.0f * this.scaleX && this.state != CatState.TURBO && this.state != CatState.DYING && this.state != CatState.CAGED && CollisionDetector.actorsOverlap(this.cat, b)) {
                // Within 30 units of the ball's top the cat stands on it, sunk 10 units into the
                // top.
                if (this.cat.position.y >= (b.getY() + b.getHeight()) - (this.scaleY * 30.0f)) {
                    this.cat.position.y = (b.getY() + b.getHeight()) - (10.0f * this.scaleY);
                    this.state = CatState.RUN;
                    this.onGround = true;
                } else if (this.cat.position.y > b.getY() - (50.0f * this.scaleY) && this.cat.position.x > b.getX() - (50.0f * this.scaleX)) {
                    this.state = CatState.BALLED;
                }
            }
            // frameIndex 0 marks a ball that has just spawned. Its spawn Y becomes the bounce
            // floor.
            if (b.frameIndex == 0) {
                this.groundY = b.getY();
                b.frameIndex = 1;
            }
            // bounce the ball between its ground level and 200 units above it
            if (b.frameIndex == 1) {
                float bounceFrom = 200.5f * this.scaleY;
                float bounceSpeed = 3.5f * this.scaleY * deltaTime;
                if (b.state == 1) {
                    // position.y is an offset above groundY and is applied below. At deltaTime
                    // 1/60 and scaleY 1 it moves about 3.34 per frame, so each 200-unit leg takes
                    // about 60 frames.
                    b.position.y = (float) (b.position.y - ((bounceFrom + (bounceSpeed * 0.5d)) * deltaTime));
                    // getY here is still the value set on the previous frame, because setY runs
                    // after this check.
                    if (b.getY() <= this.groundY) {
                        if (b.getX() - this.cat.getX() < 1000.0f * this.scaleX) {
                            // The value grows by 0.2 per landing within 1000*scaleX of the cat and
                            // is passed as the sound's second argument. It resets to 0 when the
                            // ball leaves.
                            this.ballPitch = (float) (this.ballPitch + 0.2d);
                            AudioManager.playSound(this.sounds.ballSound, this.ballPitch);
                        }
                        b.state = 0;
                    }
                } else if (b.state == 0) {
                    b.position.y = (float) (b.position.y + (deltaTime * (bounceFrom + (bounceSpeed * 0.5d))));
                    // The ball turns down at 200 units above the floor. bounceFrom only sets the
                    // speed.
                    if (b.getY() >= (200.0f * this.scaleY) + this.groundY) {
                        b.state = 1;
                    }
                }
            }
            // The ball's Y is rebuilt from the floor plus its offset, so it freezes together with
            // the scroll.
            if (this.state != CatState.DYING && this.state != CatState.ATTACK) {
                b.setX(b.getX() - this.scrollSpeed);
                b.setY(this.groundY + b.position.y);
            }
            if (b.getX() + b.getWidth() < this.scaleX * (-30.0f)) {
                this.ballPitch = 0.0f;
                b.remove();
                it5.remove();
            }
        }
        // Fish are collected when the cat touches them, unless it is DYING or CAGED. Each one
        // collected adds 1 to fishCount and plays the coin sound.
        Iterator<CloudActor> it6 = this.fish.iterator();
        while (it6.hasNext()) {
            CloudActor cl = it6.next();
            if (cl.getX() - this.cat.getX() < this.scaleX * 50.0f) {
                boolean eaten = false;
                if (this.state != CatState.DYING && this.state != CatState.CAGED) {
                    if (CollisionDetector.actorsOverlap(this.cat, cl)) {
                        cl.remove();
                        eaten = true;
                        this.fishCount++;
                    } else {
                        eaten = false;
                    }
                }
                if (eaten) {
                    AudioManager.playSound(this.sounds.coinSound, 0.5f);
                    it6.remove();
                }
            }
            if (this.state != CatState.DYING && this.state != CatState.ATTACK) {
                cl.setX(cl.getX() - this.scrollSpeed);
            }
            if (cl.getX() + cl.getWidth() < this.scaleX * (-30.0f)) {
                cl.remove();
                it6.remove();
            }
        }
        // The turbo sound plays on tick 0 and every 38th tick. turboTicks only advances in TURBO
        // and is never reset here.
        if (this.state == CatState.TURBO && (this.turboTicks % 38 == 0 || this.turboTicks == 0)) {
            AudioManager.playSound(this.sounds.turboSound, 0.3f);
            this.turboTicks++;
        } else if (this.state == CatState.TURBO) {
            this.turboTicks++;
        }
        // Boosters. Touching one starts TURBO, or leaves it running, and restarts the 10 s turbo
        // timer only when the cat was not already in TURBO.
        Iterator<BallActor> it7 = this.boosters.iterator();
        while (it7.hasNext()) {
            BallActor booster = it7.next();
            if (booster.getX() - this.cat.getX() < 50.0f * this.scaleX && CollisionDetector.actorsOverlap(this.cat, booster)) {
                if (this.state != CatState.TURBO) {
                    this.turboStartTime = System.currentTimeMillis();
                    this.state = CatState.TURBO;
                }
                // For the first 100 ms after turbo starts, the booster stays with frame 1. After
                // that it is removed.
                if (System.currentTimeMillis() - this.turboStartTime > 100) {
                    booster.remove();
                    it7.remove();
                } else {
                    booster.frame = 1;
                }
            }
            if (this.state != CatState.DYING && this.state != CatState.ATTACK) {
                booster.setX(booster.getX() - this.scrollSpeed);
            }
            if (booster.getX() + booster.getWidth() < this.scaleX * (-30.0f)) {
                booster.remove();
                it7.remove();
            }
        }
        // Yarns. Touching one outside TURBO plays the slow sound, resets the speeds and sets
        // yarnHit.
        Iterator<UfoActor> it8 = this.yarns.iterator();
        while (it8.hasNext()) {
            UfoActor yarn = it8.next();
            if (yarn.getX() - this.cat.getX() < 50.0f * this.scaleX && CollisionDetector.actorsOverlap(this.cat, yarn)) {
                if (this.state != CatState.TURBO) {
                    AudioManager.playSound(this.sounds.slowSound, 0.5f);
                    // The yarn restores the same speed values that turbo's end sets.
                    this.lastSpeedChangeTime = System.currentTimeMillis();
                    this.yarnHitTime = System.currentTimeMillis();
                    this.baseSpeed = this.scaleX * (-0.7f);
                    this.scrollSpeed = this.scaleX * 4.8f;
                    this.acceleration = 0.07f;
                    this.yarnHit = true;
                }
                // This measures from turboStartTime, so unless a turbo began within the last 100
                // ms the yarn is removed on first contact.
                if (System.currentTimeMillis() - this.turboStartTime > 100) {
                    yarn.remove();
                    it8.remove();
                } else {
                    yarn.frame = 1;
                }
            }
            if (this.state != CatState.DYING && this.state != CatState.ATTACK) {
                yarn.setX(yarn.getX() - this.scrollSpeed);
            }
            if (yarn.getX() + yarn.getWidth() < this.scaleX * (-30.0f)) {
                yarn.remove();
                it8.remove();
            }
        }
        // In any losing state the cat drifts left 5*scaleX and down 0.5*scaleY per frame until it
        // leaves the bounds.
        if (this.state == CatState.HITWALL || this.state == CatState.WATERED || this.state == CatState.CAGED || this.state == CatState.DOGED || this.state == CatState.BALLED) {
            this.cat.velocity.x = 0.0f;
            this.cat.position.x -= 5.0f * this.scaleX;
            this.cat.position.y -= 0.5f * this.scaleY;
            // hitSoundPlayed makes the hit sound play once per run. The first update resets it.
            if (!this.hitSoundPlayed) {
                AudioManager.playSound(this.sounds.hitWallSound, 0.5f);
                this.hitSoundPlayed = true;
            }
        }
        // Leaving the bounds by 100 units on the left or at the bottom ends the run, and so does
        // DYING. Losing states keep adding distance until then.
        if (this.cat.position.x < (-100.0f) * this.scaleX || this.cat.position.y < (-100.0f) * this.scaleY) {
            if (!this.hitSoundPlayed) {
                AudioManager.playSound(this.sounds.hitWallSound, 0.5f);
                this.hitSoundPlayed = true;
            }
            this.gameOver = 1;
        } else if (this.state == CatState.DYING) {
            this.gameOver = 1;
        } else {
            // Distance grows by the scroll speed per second. At scaleX 1 that is 4.8 per second
            // normally and 20.8 per second in TURBO.
            this.distance += this.scrollSpeed * deltaTime;
        }
    }
}
