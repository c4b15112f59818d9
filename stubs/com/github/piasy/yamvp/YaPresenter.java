package com.github.piasy.yamvp;

/**
 * Stand-in for YaMvp's presenter base (the YaMvp library is not served): it holds the view while
 * one is attached.
 */
public abstract class YaPresenter<V extends YaView> {
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public V getView() {
        return view;
    }
}
