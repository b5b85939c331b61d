/*
 * Draws the running game with one SpriteBatch and picks what each world entity shows. The
 * constructor seeds six cloud positions and builds the animations from the game's atlases.
 * drawBackground paints the backdrop and scrolls the clouds. drawWorld maps the world's CatState
 * to a cat size and animation, draws houses and UFOs, and sets textures or animations on cages,
 * dogs, geysers, balls, fish, boosters and yarns. Each draw method begins and ends the batch
 * itself, so neither may be called while the batch is already drawing.
 */
package com.fenritro.runcatrun.game;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.fenritro.runcatrun.actors.Cat.CatState;
import com.fenritro.runcatrun.core.GameManager;
import com.moribitotech.mtx.animation.AnimationCreator;
import com.moribitotech.mtx.settings.AppSettings;

import java.util.Random;

public final class GameRenderer {
    Animation ball;
    Animation ballCat;
    /**
     * Two parallel lists of six boxed Integers; index i in both belongs to the atlas region
     * "cloud" + i, so regions cloud0 to cloud5 must exist.
     */
    Array cloudX;
    Array cloudY;
    Animation catJumpDown;
    Animation catJumpUp;
    Animation catUfo;
    Animation catWall;
    Animation catTurbo;
    SpriteBatch batch;
    Animation coin;
    Animation dogBark;
    Animation dogCatJump;
    /**
     * AppSettings scale factors, read once here and applied to sizes and UFO placement.
     */
    float scaleY;
    float scaleX;
    Animation lightning;
    GameManager game;
    Random random;
    Animation catRun;
    Animation slow;
    Animation turbo;
    /**
     * Vertical position of the UFO pair, kept across frames. It starts at the scaled top edge
     * (600) and sinks toward 560 while a UFO pattern is active.
     */
    float ufoY;
    /**
     * Set whenever geyser pattern 0, 1 or 2 draws UFOs; pattern 5 resets ufoY only while this is
     * true.
     */
    boolean ufoActive;
    Animation dogRun;
    GameWorld world;

    public GameRenderer(GameManager gameManager, SpriteBatch spriteBatch, GameWorld gameWorld) {
        this.scaleX = AppSettings.getScaleX();
        this.scaleY = AppSettings.getScaleY();
        this.ufoY = 600f * this.scaleY;
        this.ufoActive = false;
        this.world = gameWorld;
        this.game = gameManager;
        this.batch = spriteBatch;
        this.random = new Random();
        this.cloudX = new Array();
        for (int i = 0; i < 6; i++) {
            // Starting x from 0 to 1023, so clouds begin spread across the 1024-unit backdrop
            // width.
            this.cloudX.insert(i, Integer.valueOf(this.random.nextInt(1024)));
        }
        this.cloudY = new Array();
        for (int i = 0; i < 6; i++) {
            // Starting y from 200 to 499, the same range used when a cloud respawns.
            this.cloudY.insert(i, Integer.valueOf(this.random.nextInt(300) + 200));
        }
        // world is assigned above, which loadRunAnimation needs because it reads
        // world.acceleration.
        loadAnimations();
        loadRunAnimation();
    }

    public final void loadAnimations() {
        // Cat poses come from the cat atlas, lightning from its own atlas, and dog, ball, coin,
        // slow and turbo art from the enemy atlas.
        this.catJumpUp = AnimationCreator.createAnimation(this.game.getCatAtlas(), "catjumpup", 1, 1.125f);
        this.catJumpDown = AnimationCreator.createAnimation(this.game.getCatAtlas(), "catjumpdown", 1, 2.125f);
        this.catWall = AnimationCreator.createAnimation(this.game.getCatAtlas(), "catwall", 1, 2.125f);
        this.catUfo = AnimationCreator.createAnimation(this.game.getCatAtlas(), "catufo", 1, 2.125f);
        this.catTurbo = AnimationCreator.createAnimation(this.game.getCatAtlas(), "catturbo", 1, 2.125f);
        this.dogRun = AnimationCreator.createAnimation(this.game.getEnemyAtlas(), "dog-run", 10, 0.07f);
        this.dogCatJump = AnimationCreator.createAnimation(this.game.getEnemyAtlas(), "dog-cat", 1, 2.06f);
        this.lightning = AnimationCreator.createAnimation(this.game.getLightningAtlas(), "lightning", 50, 0.05f);
        this.ball = AnimationCreator.createAnimation(this.game.getEnemyAtlas(), "ball", 1, 2.3f);
        this.ballCat = AnimationCreator.createAnimation(this.game.getEnemyAtlas(), "ball-cat", 1, 2.3f);
        this.coin = AnimationCreator.createAnimation(this.game.getEnemyAtlas(), "coin", 8, 0.125f);
        this.slow = AnimationCreator.createAnimation(this.game.getEnemyAtlas(), "slow", 6, 0.125f);
        this.turbo = AnimationCreator.createAnimation(this.game.getEnemyAtlas(), "turbo", 8, 0.125f);
    }

    public final void loadRunAnimation() {
        // Kept apart from loadAnimations because its timing value is read from world.acceleration
        // at call time; calling it again rebuilds catRun with the current value.
        this.catRun = AnimationCreator.createAnimation(this.game.getCatAtlas(), "catrun", 10, this.world.acceleration);
    }

    public final void drawBackground() {
        // The full-screen background is drawn opaque with blending off. Blending goes back on for
        // the clouds so their transparent edges mix over it. The batch is ended and restarted
        // around the switch.
        this.batch.disableBlending();
        this.batch.begin();
        this.batch.draw(this.game.getCloudAtlas().findRegion("background"), 0f, 0f, this.scaleX * 1024f, this.scaleY * 600f);
        this.batch.end();
        this.batch.enableBlending();
        this.batch.begin();
        // Clouds drift left and respawn past the right edge once out of view.
        for (int i = 0; i < 6; i++) {
            this.batch.draw(this.game.getCloudAtlas().findRegion("cloud" + i), ((Integer) this.cloudX.get(i)).floatValue(), ((Integer) this.cloudY.get(i)).floatValue(), this.scaleX * 244f, this.scaleY * 170f);
            // Each cloud is drawn first and then stepped one unit left per call. At x = -301 the
            // test passes, and the cloud gets a new y in 200..499 and a new x in 1024..1323. From
            // 1024 that takes 1325 calls.
            this.cloudX.set(i, Integer.valueOf(((Integer) this.cloudX.get(i)).intValue() - 1));
            if (((Integer) this.cloudX.get(i)).intValue() < -300) {
                this.cloudY.set(i, Integer.valueOf(this.random.nextInt(300) + 200));
                this.cloudX.set(i, Integer.valueOf(this.random.nextInt(300) + 1024));
            }
        }
        this.batch.end();
    }

    public final void drawWorld() {
        this.batch.enableBlending();
        this.batch.begin();
        // At most one branch runs per frame; a state not listed leaves the cat's previous size and
        // animation in place.
        if (this.world.state == CatState.IDLE) {
            this.world.cat.setSize(this.world.cat.runWidth, this.world.cat.runHeight);
            this.world.cat.setAnimation(this.catJumpUp, true, true);
        } else if (this.world.state == CatState.RUN) {
            this.world.cat.setSize(this.world.cat.runWidth, this.world.cat.runHeight);
            this.world.cat.setAnimation(this.catRun, true, true);
        } else if (this.world.state == CatState.JUMP) {
            // Rising (velocity.y above zero) uses the attack box with catJumpUp. Zero or falling
            // uses the jump box with catJumpDown. The DJUMP branch repeats the same split.
            if (this.world.cat.velocity.y > 0.0f) {
                this.world.cat.setSize(this.world.cat.attackWidth, this.world.cat.attackHeight);
                this.world.cat.setAnimation(this.catJumpUp, true, false);
            } else {
                this.world.cat.setSize(this.world.cat.jumpWidth, this.world.cat.jumpHeight);
                this.world.cat.setAnimation(this.catJumpDown, true, false);
            }
        } else if (this.world.state == CatState.DJUMP) {
            if (this.world.cat.velocity.y > 0.0f) {
                this.world.cat.setSize(this.world.cat.attackWidth, this.world.cat.attackHeight);
                this.world.cat.setAnimation(this.catJumpUp, true, false);
            } else {
                this.world.cat.setSize(this.world.cat.jumpWidth, this.world.cat.jumpHeight);
                this.world.cat.setAnimation(this.catJumpDown, true, false);
            }
        } else if (this.world.state == CatState.DYING) {
            this.world.cat.setSize(this.world.cat.attackWidth, this.world.cat.attackHeight);
            this.world.cat.setAnimation(this.catUfo, true, false);
        } else if (this.world.state == CatState.ATTACK) {
            this.world.cat.setSize(this.world.cat.attackWidth, this.world.cat.attackHeight);
            this.world.cat.setAnimation(this.catJumpUp, true, false);
        } else if (this.world.state == CatState.CAGED) {
            this.world.cat.setSize(this.world.cat.attackWidth, this.world.cat.attackHeight);
            this.world.cat.setAnimation(this.catJumpUp, false, false);
        } else if (this.world.state == CatState.DOGED) {
            this.world.cat.setSize(this.world.cat.attackWidth, this.world.cat.attackHeight);
            this.world.cat.setAnimation(this.catJumpUp, false, false);
        } else if (this.world.state == CatState.WATERED) {
            this.world.cat.setSize(this.world.cat.attackWidth, this.world.cat.attackHeight);
            this.world.cat.setAnimation(this.catUfo, true, false);
        } else if (this.world.state == CatState.TURBO) {
            this.world.cat.setSize(this.world.cat.attackWidth, this.world.cat.attackHeight);
            this.world.cat.setAnimation(this.catTurbo, true, false);
        } else if (this.world.state == CatState.BALLED) {
            // BALLED sets no size, so the cat keeps whatever box the state before it left.
            this.world.cat.setAnimation(this.catJumpUp, false, false);
        } else if (this.world.state == CatState.HITWALL) {
            this.world.cat.setSize(this.world.cat.dyingWidth, this.world.cat.dyingHeight);
            this.world.cat.setAnimation(this.catWall, true, false);
        }
        // houseType 0, 1 and 2 map to house1, house2 and house3. Any other value draws no house.
        for (int i = 0; i < this.world.blocks.size; i++) {
            // Each house is stretched to its block's own position and size.
            if (this.world.blocks.get(i).houseType == 0) {
                this.batch.draw(this.game.getHouseAtlas().findRegion("house1"), this.world.blocks.get(i).getX(), this.world.blocks.get(i).getY(), this.world.blocks.get(i).getWidth(), this.world.blocks.get(i).getHeight());
            } else if (this.world.blocks.get(i).houseType == 1) {
                this.batch.draw(this.game.getHouseAtlas().findRegion("house2"), this.world.blocks.get(i).getX(), this.world.blocks.get(i).getY(), this.world.blocks.get(i).getWidth(), this.world.blocks.get(i).getHeight());
            } else if (this.world.blocks.get(i).houseType == 2) {
                this.batch.draw(this.game.getHouseAtlas().findRegion("house3"), this.world.blocks.get(i).getX(), this.world.blocks.get(i).getY(), this.world.blocks.get(i).getWidth(), this.world.blocks.get(i).getHeight());
            }
        }
        for (int i = 0; i < this.world.cages.size; i++) {
            // While the state is CAGED every cage shows the caught-cat region, not only the cage
            // that caught the cat.
            if (this.world.state == CatState.CAGED) {
                this.world.cages.get(i).setTextureRegion(this.game.getEnemyAtlas().findRegion("cage-cat"));
            } else {
                this.world.cages.get(i).setTextureRegion(this.game.getEnemyAtlas().findRegion("cage"));
            }
        }
        for (int i = 0; i < this.world.dogs.size; i++) {
            // DOGED overrides every dog's own frame. Otherwise frame 0 gives the looping run, and
            // other frame values leave the dog's animation unchanged.
            if (this.world.state == CatState.DOGED) {
                this.world.dogs.get(i).setAnimation(this.dogCatJump, true, false);
            } else if (this.world.dogs.get(i).frame == 0) {
                this.world.dogs.get(i).setAnimation(this.dogRun, true, true);
            } else if (this.world.dogs.get(i).frame == 1) {
                this.world.dogs.get(i).setAnimation(this.dogBark, true, false);
            }
        }
        // Pattern 5 sends the UFOs back to the top, so the next UFO pattern starts its descent
        // from 600 scaled.
        if (this.world.geyserPattern == 5 && this.ufoActive) {
            this.ufoActive = false;
            this.ufoY = 600f * this.scaleY;
        }
        // The pattern checks sit inside the geyser loop, so with n geysers the UFO pair is drawn n
        // times per frame and ufoY sinks n × 0.03 scaled units. At scaleY 1 it takes about 1334
        // frames from 600 to 560 with one geyser and about 667 with two. With no geysers no UFO is
        // drawn and ufoY holds still.
        for (int i = 0; i < this.world.geysers.size; i++) {
            if (this.world.geyserPattern == 0) {
                this.ufoActive = true;
                // Pattern 0 places the 190 by 40 UFOs at x 50 and 780, pattern 1 at 600 and 800,
                // and pattern 2 at 10 and 210. All are in base units times scaleX.
                this.batch.draw(this.game.getEnemyAtlas().findRegion("ufo"), 50.0f * this.scaleX, this.ufoY, 190.0f * this.scaleX, 40f * this.scaleY);
                this.batch.draw(this.game.getEnemyAtlas().findRegion("ufo"), 780.0f * this.scaleX, this.ufoY, 190.0f * this.scaleX, 40f * this.scaleY);
                // The check runs before each step, so ufoY can stop just under 560 scaled.
                if (this.ufoY > 560f * this.scaleY) {
                    this.ufoY -= 0.03f * this.scaleY;
                }
            }
            if (this.world.geyserPattern == 1) {
                this.ufoActive = true;
                this.batch.draw(this.game.getEnemyAtlas().findRegion("ufo"), 600.0f * this.scaleX, this.ufoY, 190.0f * this.scaleX, 40f * this.scaleY);
                this.batch.draw(this.game.getEnemyAtlas().findRegion("ufo"), 800.0f * this.scaleX, this.ufoY, 190.0f * this.scaleX, 40f * this.scaleY);
                if (this.ufoY > 560f * this.scaleY) {
                    this.ufoY -= 0.03f * this.scaleY;
                }
            }
            if (this.world.geyserPattern == 2) {
                this.ufoActive = true;
                this.batch.draw(this.game.getEnemyAtlas().findRegion("ufo"), 10.0f * this.scaleX, this.ufoY, 190.0f * this.scaleX, 40f * this.scaleY);
                this.batch.draw(this.game.getEnemyAtlas().findRegion("ufo"), 210.0f * this.scaleX, this.ufoY, 190.0f * this.scaleX, 40f * this.scaleY);
                if (this.ufoY > 560f * this.scaleY) {
                    this.ufoY -= 0.03f * this.scaleY;
                }
            }

            // Geyser frame 1 sets lightning with both flags true and frame 0 with both false; any
            // other frame keeps the geyser's current animation.
            if (this.world.geysers.get(i).frame == 1) {
                this.world.geysers.get(i).setAnimation(this.lightning, true, true);
            } else if (this.world.geysers.get(i).frame == 0) {
                this.world.geysers.get(i).setAnimation(this.lightning, false, false);
            }
        }
        for (int i = 0; i < this.world.balls.size; i++) {
            // Every ball switches to the ball-with-cat animation while the state is BALLED.
            if (this.world.state == CatState.BALLED) {
                this.world.balls.get(i).setAnimation(this.ballCat, true, true);
            } else {
                this.world.balls.get(i).setAnimation(this.ball, true, true);
            }
        }
        for (int i = 0; i < this.world.fish.size; i++) {
            // Both fish frames set the same coin animation with the same flags, so a fish's frame
            // does not change what it shows.
            if (this.world.fish.get(i).frame == 1) {
                this.world.fish.get(i).setAnimation(this.coin, true, true);
            } else if (this.world.fish.get(i).frame == 0) {
                this.world.fish.get(i).setAnimation(this.coin, true, true);
            }
        }
        for (int i = 0; i < this.world.boosters.size; i++) {
            // Frame 0 shows the turbo animation, and frame 1 switches to coin with both flags
            // false; yarns below follow the same pattern with slow.
            if (this.world.boosters.get(i).frame == 1) {
                this.world.boosters.get(i).setAnimation(this.coin, false, false);
            } else if (this.world.boosters.get(i).frame == 0) {
                this.world.boosters.get(i).setAnimation(this.turbo, true, true);
            }
        }
        for (int i = 0; i < this.world.yarns.size; i++) {
            if (this.world.yarns.get(i).frame == 1) {
                this.world.yarns.get(i).setAnimation(this.coin, false, false);
            } else if (this.world.yarns.get(i).frame == 0) {
                this.world.yarns.get(i).setAnimation(this.slow, true, true);
            }
        }
        // Closes the batch opened at the top of this method.
        this.batch.end();
    }
}
