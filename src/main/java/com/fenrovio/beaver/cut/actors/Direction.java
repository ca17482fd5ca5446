/*
 * Integer constants for the two directions a SlidingActor can travel.
 */
package com.fenrovio.beaver.cut.actors;

public final class Direction {
    public final static int RIGHT = 1;
    public final static int LEFT = 2;

    protected Direction() {}
}
