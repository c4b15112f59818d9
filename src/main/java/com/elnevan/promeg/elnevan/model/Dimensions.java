/*
 * Abstract read-only rectangle made of an int width, height and x/y position, all supplied by
 * subclasses.
 */
package com.elnevan.promeg.elnevan.model;

public abstract class Dimensions {
    public abstract int getWidth();
    public abstract int getHeight();
    public abstract int getX();
    public abstract int getY();
}
