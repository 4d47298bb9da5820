package com.games.runner.app.core.main.model.hazard;

/**
 * Anything a contact can tell apart by its kind.
 */
public interface Hazard
{
    public enum HazardType
    {
        /**
         * PIGGY marks the player. PlayController.hit switches on the other body's kind.
         */
        PIGGY, AXE, BARREL, CHAINSAW, ROPE, ELECTRIC_FEILD, KNIFE, LASER_BEAM, LASER_FENCE, SCIFIBOMB, SLICER, SPIKEY, TELEPORTATION
    }

    public HazardType getType();
}
