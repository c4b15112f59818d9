package com.github.piasy.yamvp;

/**
 * Stand-in for YaMvp's view type (the YaMvp library is not served): the marker of an MVP view.
 */
public interface YaView {
}
