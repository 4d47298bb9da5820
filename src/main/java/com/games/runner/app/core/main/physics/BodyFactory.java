/*
 * Wraps Box2D body creation so each caller gives a shape and filter settings in one call. The
 * public methods build a box, circle or edge shape and funnel it through create, which makes a
 * body at the origin, attaches one fixture and frees the shape. loadBody instead adds one sensor
 * fixture per polygon read from a JSON file. Callers place the body afterwards, for example with
 * setTransform.
 */
package com.games.runner.app.core.main.physics;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/**
 * Makes bodies of one fixture: a box of full width and height, a circle, an edge line, or the
 * polygons named in a body-shape JSON file.
 */
public final class BodyFactory
{
    public static Body createBody(World world, BodyDef.BodyType type, float width, float height, float density, float restitution, short category, short mask, short group, boolean sensor)
    {
        PolygonShape shape = new PolygonShape();
        // setAsBox takes half extents, so a width of 1.2 spans −0.6 to 0.6 around the body's
        // centre.
        shape.setAsBox(width / 2, height / 2);
        return create(world, type, shape, density, restitution, category, mask, group, sensor);
    }

    /**
     * Note that density comes before radius here, unlike the box method's order. The group is
     * fixed at 0.
     */
    public static Body createBody(World world, BodyDef.BodyType type, float density, float radius, float restitution, short category, short mask, boolean sensor)
    {
        CircleShape shape = new CircleShape();
        shape.setRadius(radius);
        return create(world, type, shape, density, restitution, category, mask, (short) 0, sensor);
    }

    public static Body createBody(World world, BodyDef.BodyType type, Vector2[] points)
    {
        EdgeShape shape = new EdgeShape();
        shape.set(points[0], points[1]);
        // An edge made from the first two points, with no density. Mask −1 has every bit set, so
        // it accepts all categories; category 8 is what other masks must include to meet it.
        return create(world, type, shape, 0, 0, (short) 8, (short) -1, (short) 0, false);
    }

    /**
     * The file maps each name to a list of convex polygons, each a flat list of x, y pairs.
     */
    public static Body loadBody(World world, BodyDef.BodyType type, FileHandle json, String name)
    {
        Body body = body(world, type);

        // Each entry's float array is read as x, y pairs of one convex polygon, such as [0,0, 1,0,
        // 1,1] for a triangle.
        for (JsonValue polygon : new JsonReader().parse(json).get(name))
        {
            PolygonShape shape = new PolygonShape();
            shape.set(polygon.asFloatArray());
            // Each polygon becomes a sensor with category 4 and mask 16. It reports contacts but
            // does not push bodies apart.
            body.createFixture(fixture(shape, 0, 0, (short) 4, (short) 16, (short) 0, true));
            // Box2D copies the shape into the fixture, so the native shape can be freed right
            // after.
            shape.dispose();
        }

        return body;
    }

    private static Body create(World world, BodyDef.BodyType type, Shape shape, float density, float restitution, short category, short mask, short group, boolean sensor)
    {
        Body body = body(world, type);
        body.createFixture(fixture(shape, density, restitution, category, mask, group, sensor));
        // Freeing the shape here means callers must not reuse it after create.
        shape.dispose();
        return body;
    }

    private static Body body(World world, BodyDef.BodyType type)
    {
        BodyDef def = new BodyDef();
        def.type = type;
        return world.createBody(def);
    }

    private static FixtureDef fixture(Shape shape, float density, float restitution, short category, short mask, short group, boolean sensor)
    {
        FixtureDef def = new FixtureDef();
        def.shape = shape;
        def.density = density;
        def.restitution = restitution;
        def.filter.categoryBits = category;
        def.filter.maskBits = mask;
        def.filter.groupIndex = group;
        def.isSensor = sensor;
        return def;
    }
}
