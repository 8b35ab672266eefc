/*
 * FIXED gets no drag listener, FREE stays where the drag ends, and ACTIVE and BACK animate after
 * the drag.
 */
package com.valletro.fq.core.view.floatwindow.enums;

/**
 * How a floating window may be moved: not at all, freely, snapping to the nearer side after a
 * drag (ACTIVE), or back to where the drag began.
 */
public enum MoveType {
    FIXED,
    FREE,
    ACTIVE,
    BACK
}
