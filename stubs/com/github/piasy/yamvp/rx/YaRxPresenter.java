package com.github.piasy.yamvp.rx;

import com.github.piasy.yamvp.YaPresenter;
import com.github.piasy.yamvp.YaView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Stand-in for YaMvp's RxJava presenter (the YaMvp library is not served): subscriptions added
 * until stop end when the view detaches, those added until destroy when the presenter is destroyed.
 */
public abstract class YaRxPresenter<V extends YaView> extends YaPresenter<V> {
    private final CompositeSubscription untilStop = new CompositeSubscription();
    private final CompositeSubscription untilDestroy = new CompositeSubscription();

    protected void addUtilStop(Subscription subscription) {
        untilStop.add(subscription);
    }

    protected void addUtilDestroy(Subscription subscription) {
        untilDestroy.add(subscription);
    }

    @Override
    public void detachView() {
        super.detachView();
        untilStop.clear();
    }

    public void onDestroy() {
        untilDestroy.clear();
    }
}
