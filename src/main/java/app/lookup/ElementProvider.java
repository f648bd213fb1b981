/*
 * Two independent indexed reads on one element: a main value and a secondary one.
 */
package app.lookup;

/**
 * An element whose values are read by index.
 */
public interface ElementProvider {
    Object valueAt(int index);

    Object secondaryValueAt(int index);
}
