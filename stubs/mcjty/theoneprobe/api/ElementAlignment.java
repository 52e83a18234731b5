// Stand-in for The One Probe's API: how elements line up in a row.
package mcjty.theoneprobe.api;

public enum ElementAlignment {
    ALIGN_TOPLEFT, ALIGN_CENTER, ALIGN_BOTTOMRIGHT
}
