/*
 * Shows one event. onViewCreated fills the toolbar title, photo and description from mEvent, lists
 * the event's recommended merchants in a RecyclerView and schedules a scroll to the top. Tapping a
 * merchant opens its detail screen, and the toolbar icon finishes the activity. The six @BindView
 * fields must be bound before onViewCreated touches them.
 */
package com.elnevan.promeg.elnevan.features.event_detail;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnevan.promeg.base.utils.ImageUrlBuilder;
import com.elnevan.promeg.elnevan.NetworkAwareFragment;
import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailActivityAutoBundle;
import com.elnevan.promeg.elnevan.merchants.DividerItemDecoration;
import com.elnevan.promeg.elnevan.merchants.FlingNestedScrollView;
import com.elnevan.promeg.elnevan.model.event.Event;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;
import com.zalnevex.autobundle.AutoBundleField;

import javax.inject.Inject;

public class EventDetailFragment
    extends NetworkAwareFragment<EventDetailMvpView, EventDetailPresenter, EventDetailComponent>
    implements EventDetailMvpView, EventMerchantsAdapter.OnMerchantClickListener {

  /**
   * onViewCreated posts to it, so it exists from the start.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());

  /**
   * EventDetailFragmentAutoBundle.bind sets this from the fragment arguments under the key
   * "mEvent".
   */
  @AutoBundleField
  Event mEvent;
  @BindView(R.id.mTvBarTitle)
  TextView mTvBarTitle;
  @BindView(R.id.mFTbIcon)
  ImageView mFTbIcon;
  @BindView(R.id.mScrollView)
  FlingNestedScrollView mScrollView;
  @BindView(R.id.mPhoto)
  SimpleDraweeView mPhoto;
  @BindView(R.id.mDescription)
  TextView mDescription;
  @BindView(R.id.mRvMerchant)
  RecyclerView mRvMerchant;

  @Inject
  ImageUrlBuilder imageUrlBuilder;

  @Override
  protected String getPageName() {
    return "EventDetailFragment";
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_event_detail;
  }

  /**
   * mEvent and imageUrlBuilder must be set before this runs, because both are dereferenced here.
   */
  @Override
  protected void onViewCreated(View view) {
    super.onViewCreated(view);

    mTvBarTitle.setText(mEvent.getName());
    mFTbIcon.setOnClickListener(BackClickListener.create(this));

    // The 0 is passed unchanged as buildUrl's first argument, the same value EventMerchantsAdapter
    // uses for merchant photos.
    mPhoto.setImageURI(imageUrlBuilder.buildUrl(0, mEvent.getPhotoUrl()));

    mDescription.setText(mEvent.getContent());

    final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    // Auto-measure, together with nested scrolling turned off, lets the list measure all of its
    // rows inside the scroll view. The page then scrolls as a whole instead of the list scrolling
    // separately.
    layoutManager.setAutoMeasureEnabled(true);
    mRvMerchant.setLayoutManager(layoutManager);
    mRvMerchant.setNestedScrollingEnabled(false);

    // The adapter copies the recommended-merchants list when it is built, so later changes to the
    // event's list do not reach it.
    final EventMerchantsAdapter adapter =
        new EventMerchantsAdapter(this, imageUrlBuilder, mEvent.getRecommendedMerchants());
    mRvMerchant.setAdapter(adapter);
    // Draws dividers between rows using the divider_color color and the
    // event_merchant_divider_size dimension resources.
    mRvMerchant.addItemDecoration(
        new DividerItemDecoration(getResources(),
            R.color.divider_color, R.dimen.event_merchant_divider_size, 1));

    // The 50 ms delay makes the scroll run on the main looper after onViewCreated returns, once
    // the views filled above have had time to lay out. The handler keeps a reference to the
    // fragment until then.
    handler.postDelayed(ScrollToTopRunnable.create(this), 50L);
  }

  @Override
  protected void inject(EventDetailComponent component) {
    component.inject(this);
  }

  void onBackClick(View view) {
    // Finishes the hosting activity instead of popping the fragment. The view argument is not
    // used.
    getActivity().finish();
  }

  @Override
  public void onMerchantClick(Merchant merchant) {
    // Opens the merchant detail screen, carrying the tapped merchant in the intent built by
    // MerchantDetailActivityAutoBundle.
    startActivity(MerchantDetailActivityAutoBundle.createIntentBuilder(merchant).build(getContext()));
  }

  void scrollToTop() {
    // With FOCUS_UP, fullScroll jumps to the top of the scroll view's content.
    mScrollView.fullScroll(View.FOCUS_UP);
  }
}
