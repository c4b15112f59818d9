package com.github.piasy.yamvp.dagger2;

import com.github.piasy.yamvp.YaPresenter;
import com.github.piasy.yamvp.YaView;

/**
 * Stand-in for YaMvp's Dagger component type (the YaMvp library is not served): a screen's
 * component hands out its presenter.
 */
public interface BaseComponent<V extends YaView, P extends YaPresenter<V>> {
    P presenter();
}
