/*
 * Runs one play session and listens for Box2D contacts. Each update reads input, steps the world,
 * moves the pig, floor and scenery, updates every trap, and brings in the next trap once the last
 * one is no longer active. render draws back to front. The shared Game.state drives all of this:
 * contacts count only while it is 0, a deadly contact sets it to 6, and the teleport sets it to 9.
 * The next counter walks the trap array and starts the teleport once it passes the end; restart
 * resets the counter, flags and bodies for a fresh run.
 */
package com.games.runner.app.core.main.context;

import com.app.jetpig.game.core.main.data.GameData;
import com.app.jetpig.game.core.main.obstacles.base.ObstacleBase;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;
import com.games.runner.app.core.main.game.PlayerStatus;
import com.games.runner.app.core.main.model.entity.Entity;
import com.games.runner.app.core.main.model.hazard.Hazard;
import com.games.runner.app.core.main.trap.AxeTrap;
import com.games.runner.app.core.main.trap.BarrelTrap;
import com.games.runner.app.core.main.trap.ChainsawTrap;
import com.games.runner.app.core.main.trap.ElectricFieldTrap;
import com.games.runner.app.core.main.trap.Ground;
import com.games.runner.app.core.main.trap.KnifeTrap;
import com.games.runner.app.core.main.trap.LaserBeamTrap;
import com.games.runner.app.core.main.trap.LaserFenceTrap;
import com.games.runner.app.core.main.trap.ScifiBomb;
import com.games.runner.app.core.main.trap.Slicer;
import com.games.runner.app.core.main.trap.Spikey;
import com.studio.runner.game.app.core.gameplay.Trail;
import com.studio.runner.game.app.core.gameplay.effects.Effect;
import com.studio.runner.game.app.core.gameplay.effects.EffectManager;
import com.studio.runner.game.app.core.gameplay.hazards.util.Rng;
import com.studio.runner.game.app.core.gameplay.scenery.Background;
import com.studio.runner.game.app.core.gameplay.scenery.BackgroundManager;
import com.studio.runner.game.app.core.gameplay.scenery.Obstacle;
import com.studio.runner.game.app.core.world.Game;
import com.studio.runner.game.app.core.world.entities.Teleporter;

/**
 * One run: the pig flies right past the ten traps, one at a time in a fixed order, then leaves
 * through the teleporter. A hit ends the run until a touch restarts it.
 */
public final class PlayController implements ContactListener
{
    /**
     * Gravity of 10 downward; Player's thrust works against it. The true flag lets resting bodies
     * sleep.
     */
    public final World world = new World(new Vector2(0, -10), true);
    public final Player player;
    public final EffectManager effects = new EffectManager();
    public final Trail trail = new Trail();
    public final Teleporter teleporter;
    public final AxeTrap axe;
    public final BarrelTrap barrel;
    public final ChainsawTrap chainsaw;
    public final ElectricFieldTrap electricField;
    public final LaserFenceTrap laserFence;
    public final LaserBeamTrap laserBeam;
    public final KnifeTrap knife;
    public final ScifiBomb bomb;
    public final Slicer slicer;
    public final Spikey spikey;
    public final ObstacleBase[] traps;
    private final Ground ground = new Ground(world);
    private final BackgroundManager backgrounds = new BackgroundManager();
    /**
     * Index of the trap to bring in next, from 0 to 10; 10 means the teleport, and 11 means
     * everything has come.
     */
    private int next;
    /**
     * Not reset by restart, so the spikey alternates between its two states from one run to the
     * next.
     */
    private int spikeyState;
    private boolean teleported;
    /**
     * Set once per death so the score is saved a single time, and then enables restart on touch.
     */
    private boolean dead;

    public PlayController(Context context)
    {
        world.setContactListener(this);
        // Published through Game.player, which PlayScreen reads to place its camera.
        Game.player = player = new Player(world, context);
        teleporter = new Teleporter(world, context);
        // The array order must match the cases of spawnNext, because the spawn check reads
        // traps[next - 1] as the trap that was just brought in.
        traps = new ObstacleBase[] {
                axe = new AxeTrap(world, context), barrel = new BarrelTrap(world, context),
                chainsaw = new ChainsawTrap(world, context), electricField = new ElectricFieldTrap(world, context),
                laserFence = new LaserFenceTrap(world, context), laserBeam = new LaserBeamTrap(world, context),
                knife = new KnifeTrap(world, context), bomb = new ScifiBomb(world, context),
                slicer = new Slicer(world, context), spikey = new Spikey(world, context)
        };
    }

    public void restart()
    {
        // Frees every trap's bodies, so no trap is active when the new run begins.
        for (ObstacleBase trap : traps)
        {
            trap.dispose();
        }

        // The teleporter is reset only if the last run reached it.
        if (teleported)
        {
            teleporter.reset();
            teleported = false;
        }

        effects.clear();
        // reset destroys the old pig body before create makes a new one at x 3.2, the same x that
        // the score subtracts.
        player.reset();
        player.create(3.2f, 6);
        player.stateTime = 0;
        // Returning to 0 turns contacts, thrust and trap spawning back on.
        Game.state = 0;
        PlayerStatus.effect = PlayerStatus.Effect.normal;
        next = 0;
        dead = false;
        // Moves the floor and ceiling under the new pig before the first world step.
        follow();
        backgrounds.update();
    }

    public void update(float delta)
    {
        // The touch or key that restarts is still held, and the state is 0 again, so thrust can
        // already be on in the first frame of the new run.
        if (dead && (Gdx.input.justTouched() || Gdx.input.isKeyJustPressed(Input.Keys.SPACE)))
        {
            restart();
        }

        // Thrust is forced off outside state 0, so holding input after a hit or during the
        // teleport does nothing.
        player.thrust = Game.state == 0 && (Gdx.input.isTouched() || Gdx.input.isKeyPressed(Input.Keys.SPACE));
        Context.time += delta;
        // Grows by 180 per second, which is 3 per frame at 60 frames per second.
        Context.spinAngle += 180.0f * delta;

        // Contacts reach beginContact during this step, so a hit can set state 6 before
        // player.update runs, and the pig then loses its forward speed in the same frame.
        world.step(delta, 6, 2);
        player.update(delta);

        if (Game.state == 9)
        {
            teleporter.update(delta);
            // While teleporting, the pig is pinned to the teleporter's position and velocity after
            // each step, so the world's physics no longer moves it.
            player.body.setTransform(teleporter.body.getPosition(), 0);
            player.body.setLinearVelocity(teleporter.body.getLinearVelocity());
        }

        // Runs after the pig has moved, so the floor and ceiling stay centred on its new x.
        follow();
        backgrounds.recycle();

        for (ObstacleBase trap : traps)
        {
            trap.update(delta);
        }

        // Example: with next at 3, the chainsaw (index 2) must become inactive before the electric
        // field comes. At next 10 the spikey must be gone, and the call then starts the teleport.
        if (Game.state == 0 && next <= traps.length && (next == 0 || !traps[next - 1].isActive()))
        {
            spawnNext();
        }

        trail.update(delta);
        effects.update(delta);

        if (Game.state == 6 && !dead)
        {
            dead = true;
            player.stateTime = 0;
            // The score is the distance flown from the start x of 3.2, truncated. Dying at x 53.7
            // saves 50.
            GameData.getInstance().setScore((int) (player.body.getPosition().x - 3.2f));
            GameData.getInstance().save();
        }
    }

    public void render(SpriteBatch sb)
    {
        // Drawn back to front: scenery, traps, teleporter, pig, trail, then effects on top.
        for (Background background : backgrounds.backgrounds)
        {
            background.draw(sb);
        }

        for (Obstacle obstacle : backgrounds.obstacles)
        {
            obstacle.draw(sb);
        }

        for (ObstacleBase trap : traps)
        {
            trap.draw(sb);
        }

        if (Game.state == 9)
        {
            teleporter.render(sb);
        }

        player.render(sb);
        trail.render(sb);
        effects.render(sb);
    }

    /**
     * Brings the next trap 20 units ahead of the pig; after the tenth comes the teleport.
     */
    private void spawnNext()
    {
        final float x = player.body.getPosition().x + 20;

        switch (next)
        {
            case 0: axe.create(x, 9); break;
            case 1: barrel.launch(x); break;
            case 2: chainsaw.create(x, 7); break;
            // The electric field and laser fence take the same x and height and differ only in
            // their first argument.
            case 3: electricField.create(45, x, 6); break;
            case 4: laserFence.create(90, x, 6); break;
            // Picks a random first argument of 1 to 3 and a random second of 0 to 2.
            case 5: laserBeam.create(Rng.nextInt(3) + 1, Rng.nextInt(3)); break;
            case 6: knife.spawn(); break;
            case 7: bomb.spawn(); break;
            // The slicer's height is random, from 2 to 9.
            case 8: slicer.spawn(x, 2 + Rng.nextInt(8)); break;
            // Flips between 0 and 1 each time the spikey comes, which happens once per run.
            case 9: spikey.setState(spikeyState, x); spikeyState = 1 - spikeyState; break;
            // Reached with next at 10; the increment below then makes next 11, which the spawn
            // check in update never accepts.
            default: teleport(); break;
        }

        next++;
    }

    private void teleport()
    {
        // The teleporter opens where the pig is, and the trail's first point is a copy, because
        // getPosition hands back a vector that the body reuses.
        final Vector2 at = player.body.getPosition();
        Game.state = 9;
        teleporter.create(at.x, at.y);
        teleported = true;
        trail.addPoint(new Vector2(at));
        trail.start();
    }

    /**
     * Keeps the floor and ceiling, 60 units long, centred under the pig.
     */
    private void follow()
    {
        ground.floor.setTransform(player.body.getPosition().x - 30, 0, 0);
        ground.ceiling.setTransform(player.body.getPosition().x - 30, 0, 0);
    }

    @Override
    public void beginContact(Contact contact)
    {
        final Object a = contact.getFixtureA().getBody().getUserData();
        final Object b = contact.getFixtureB().getBody().getUserData();
        // Box2D gives the two fixtures in no fixed order, so each body is tried in turn as the
        // pig.
        hit(a, b);
        hit(b, a);
    }

    private void hit(Object pig, Object other)
    {
        // Only counts while running, when the first object is the pig and the other an Entity.
        // Bodies with any other user data, and every contact after the first deadly one, are
        // ignored.
        if (Game.state != 0 || !(pig instanceof Entity) || ((Entity) pig).getType() != Hazard.HazardType.PIGGY || !(other instanceof Entity))
        {
            return;
        }

        switch (((Entity) other).getType())
        {
            // Solid blades and objects kill with a blood splash.
            case AXE: case BARREL: case CHAINSAW: case KNIFE: case SLICER: case SPIKEY:
                Game.state = 6;
                effects.spawn(Effect.EffectType.BLOOD_SPLASH);
                break;
            // Electric kills set the effect that makes Player draw its electric death animation.
            case ELECTRIC_FEILD: case LASER_FENCE:
                Game.state = 6;
                PlayerStatus.effect = PlayerStatus.Effect.electric;
                break;
            // Rope, laser beam, sci-fi bomb, teleportation and pig contacts end nothing here.
            default:
                break;
        }
    }

    @Override
    public void endContact(Contact contact)
    {
    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold)
    {
    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse)
    {
    }
}
