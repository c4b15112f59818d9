package com.elnevan.promeg.elnevan.features.merchant_detail;

import android.view.MotionEvent;
import android.view.View;

import com.elnevan.promeg.base.utils.ErrorHandler;
import com.elnevan.promeg.elnevan.location.LocationProvider;
import com.elnevan.promeg.elnevan.model.merchant.Comments;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;
import com.elnevan.promeg.elnevan.model.merchant.MerchantRepository;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter for the merchant detail screen. It schedules a recurring network check and loads the
 * merchant and its comments for the view.
 */
public class MerchantDetailPresenter extends com.github.piasy.yamvp.rx.YaRxPresenter<MerchantDetailView> {
    private final MerchantRepository repository;
    private final LocationProvider locationProvider;
    private Subscription subscription;
    /**
     * Created once per presenter, so getTouchListener always returns the same instance.
     */
    private View.OnTouchListener touchListener = PresenterTouchListener.create(this);

    @Inject
    MerchantDetailPresenter(MerchantRepository repository, LocationProvider locationProvider) {
        this.repository = repository;
        this.locationProvider = locationProvider;
    }

    // Restarts the auto slide when the touch is released and stops it while dragging.
    boolean handleTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                scheduleAutoSlide();
                break;
            case MotionEvent.ACTION_MOVE:
                cancelAutoSlide();
                break;
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it.
        return false;
    }

    @Override
    public void attachView(MerchantDetailView view) {
        super.attachView(view);
        scheduleAutoSlide();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Requires an earlier attachView(view) call. Without it subscription is null and this line
        // throws.
        subscription.unsubscribe();
        subscription = null;
    }

    public View.OnTouchListener getTouchListener() {
        return touchListener;
    }

    private void scheduleAutoSlide() {
        // One timer at a time: a release that follows no drag must not add a second one.
        cancelAutoSlide();
        // Each emission goes to onAutoSlideTick and errors go to ErrorHandler.ON_ERROR. A new
        // schedule replaces the stored subscription.
        subscription = Observable.interval(3L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PresenterTimerCallback.create(this), ErrorHandler.ON_ERROR);
    }

    /**
     * Each tick only asks the view to check the network connection, and only while
     * isViewAttached() holds.
     */
    void onAutoSlideTick(Long tick) {
        if (isViewAttached())
            getView().showNextBannerPage();
    }

    private void cancelAutoSlide() {
        // Does nothing when nothing is scheduled or the schedule is already unsubscribed.
        // subscription keeps its old reference.
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    /**
     * Requests the merchant by id and passes the result to showMerchant, using
     * AndroidSchedulers.mainThread().
     */
    void loadMerchant(int merchantId) {
        addUtilDestroy(repository.getMerchant(merchantId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PresenterMerchantCallback.create(this), ErrorHandler.ON_ERROR));
    }

    void showMerchant(Merchant merchant) {
        if (isViewAttached())
            getView().showMerchant(merchant);
    }

    /**
     * Requests the comments by id and passes them to showComments, using
     * AndroidSchedulers.mainThread().
     */
    void loadComments(int merchantId) {
        addUtilDestroy(repository.getComments(merchantId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PresenterCommentsCallback.create(this), ErrorHandler.ON_ERROR));
    }

    void showComments(Comments comments) {
        if (isViewAttached())
            getView().showComments(comments);
    }
}
