// Stand-in for Yoga's YogaOverflow enum.
package com.facebook.yoga;

/**
 * This enum has no intValue or fromInt, which Yoga's enum provides to convert to and from its
 * native int values.
 */
public enum YogaOverflow {
    VISIBLE,
    HIDDEN,
    SCROLL
}
