/*
 * Shows one merchant's detail page: a photo banner with an indicator, the basic info rows,
 * recommended products and comments. A toolbar fades in once the page scrolls past the banner.
 * onViewCreated fills the banner and basic info straight from the merchant in the arguments, and
 * loadData asks the presenter for the merchant and its comments by that merchant's id. Taps come
 * back here: a banner photo opens an image viewer at that photo, the address opens the map at the
 * merchant's coordinates, and the phone opens the dialer.
 */
package com.elnevan.promeg.elnevan.features.merchant_detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.stfalcon.frescoimageviewer.ImageViewer;
import com.elnevan.promeg.base.utils.ConfigStore;
import com.elnevan.promeg.base.utils.ImageUrlBuilder;
import com.elnevan.promeg.base.utils.Toaster;
import com.elnevan.promeg.elnevan.NetworkAwareFragment;
import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.banner.LoopViewPager;
import com.elnevan.promeg.elnevan.features.map.MapActivity;
import com.elnevan.promeg.elnevan.model.merchant.Comments;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;
import com.zalnevex.autobundle.AutoBundleField;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class MerchantDetailFragment
    extends NetworkAwareFragment<MerchantDetailView, MerchantDetailPresenter, MerchantDetailSubcomponent>
    implements MerchantBannerAdapter.OnPhotoClickListener,
    MerchantBasicInfo.OnBasicInfoActionListener, MerchantDetailView {
  @BindView(R.id.mBanner) LoopViewPager mBanner;
  @BindView(R.id.mIndicator) CircleIndicator mIndicator;
  @BindView(R.id.mMainContent) View mMainContent;
  @BindView(R.id.mNSView) NestedScrollView mNSView;
  @BindView(R.id.mTbIcon) ImageView mTbIcon;
  @BindView(R.id.float_toolbar) Toolbar mFloatToolbar;
  @BindView(R.id.mFTbIcon) ImageView mFTbIcon;
  @BindView(R.id.mTvBarTitle) TextView mTvBarTitle;

  /**
   * Filled from the fragment's arguments. onViewCreated, loadData and onPhotoClick all read it, so
   * it must be non-null and have a name, an id and a photo list.
   */
  @AutoBundleField Merchant mMerchant;

  @Inject ImageUrlBuilder imageHelper;
  @Inject Toaster toaster;
  @Inject ConfigStore screenHelper;

  /**
   * Null until initBanner runs; showNextBannerPage checks this before paging.
   */
  private MerchantBannerAdapter bannerAdapter;
  /**
   * Tracks whether the floating toolbar is shown, so a scroll event starts a fade only when the
   * state changes.
   */
  private boolean toolbarVisible = false;

  @Override
  protected String getPageName() {
    return "MerchantDetailFragment";
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_merchant_detail;
  }

  @Override
  protected void onViewCreated(View view) {
    super.onViewCreated(view);

    // From KitKat on, the status bar is translucent and content draws under it. The floating
    // toolbar's layout is requested again 10 ms later.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      getActivity().getWindow()
          .addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      mFloatToolbar.postDelayed(this::requestFloatToolbarLayout, 10);
    }

    mTvBarTitle.setText(mMerchant.getName().trim());

    mTbIcon.setOnClickListener(this::onFloatBackClick);
    mFTbIcon.setOnClickListener(this::onBackClick);

    // The toolbar starts visible but fully transparent, so the first show only has to fade it in.
    mFloatToolbar.setVisibility(View.VISIBLE);
    mFloatToolbar.setAlpha(0);

    bindMerchant(mMerchant);

    // Scroll offset past which the toolbar appears: banner height minus status bar height. For
    // example, 200 - 24 = 176 pixels.
    int maxHeight = screenHelper.getDimensionPixelSize(R.dimen.home_banner_height) - ConfigStore.getStatusBarHeight();

    mNSView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      @Override public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
          int oldScrollY) {
        // With maxHeight 176, scrolling from 170 to 180 shows the toolbar, 180 to 178 keeps it,
        // and 178 to 170 hides it, since each change needs both the direction and the side of the
        // threshold.
        if (scrollY < oldScrollY && scrollY < maxHeight && toolbarVisible) {
          hideFloatToolbar(mFloatToolbar);
          toolbarVisible = false;
        }
        if (scrollY > oldScrollY && scrollY > maxHeight && !toolbarVisible) {
          showFloatToolbar(mFloatToolbar);
          toolbarVisible = true;
        }
      }
    });
  }

  void requestFloatToolbarLayout() {
    mFloatToolbar.requestLayout();
  }

  void onFloatBackClick(View view) {
    getActivity().finish();
  }

  void onBackClick(View view) {
    getActivity().finish();
  }

  /**
   * Both requests use the id of the merchant from the arguments. showMerchant and showComments add
   * the recommendations and comments sections.
   */
  @Override protected void loadData() {
    super.loadData();
    presenter.loadMerchant(mMerchant.getId());
    presenter.loadComments(mMerchant.getId());
  }

  @Override
  protected void inject(MerchantDetailSubcomponent component) {
    component.inject(this);
  }

  @Override public void showNextBannerPage() {
    if (bannerAdapter != null) {
      mBanner.setCurrentItem(mBanner.getCurrentItem() + 1);
    }
  }

  private void bindMerchant(Merchant merchant) {
    initBanner(merchant);
    // The instance is not kept. It fills the rows once and stays reachable through the click
    // listeners bound to its views.
    new MerchantBasicInfo(mMainContent, merchant, imageHelper, this);
  }

  private void initBanner(Merchant merchant) {
    bannerAdapter = new MerchantBannerAdapter(this, imageHelper);
    // getPhotoUrls must be non-null. Order is kept, so a banner position indexes the same photo in
    // onPhotoClick.
    List<MerchantBannerAdapter.PhotoItem> items = new ArrayList<>(merchant.getPhotoUrls().size());

    for (String url : merchant.getPhotoUrls()) {
      items.add(new MerchantBannerAdapter.PhotoItem(url));
    }

    bannerAdapter.setItems(items);

    mBanner.setAdapter(bannerAdapter);
    // Called after setAdapter, so the indicator reads the pager's page count.
    mIndicator.setViewPager(mBanner);
    // presenter is read here, so it must be set before onViewCreated runs.
    mBanner.setOnTouchListener(presenter.getTouchListener());
  }

  @Override public void showMerchant(Merchant merchant) {
    // Only the recommended products of the loaded merchant are used here; a null or empty list
    // adds no section.
    if (merchant.getRecommendedProducts() != null && merchant.getRecommendedProducts().size() > 0) {
      new MerchantRecommendList(mMainContent, imageHelper, merchant.getRecommendedProducts());
    }
  }

  @Override public void showComments(Comments comments) {
    // A null or empty item list leaves the comments section hidden.
    if (comments.getItems() != null && comments.getItems().size() > 0) {
      new MerchantCommentList(mMainContent, comments.getItems());
    }
  }

  @Override public void onPhotoClick(int position) {
    // The banner position indexes the same getPhotoUrls list of mMerchant that built the banner.
    new ImageViewer.Builder(getContext(), new ArrayList<String>(mMerchant.getPhotoUrls())).setStartPosition(position)
        .show();
  }

  @Override public void onNavigate(Merchant merchant) {
    startActivity(MapActivity.createIntent(getContext(), merchant.getLat(), merchant.getLng()));
  }

  @Override public void onCall(Merchant merchant) {
    // ACTION_DIAL opens the dialer with the number filled in and does not place the call. The
    // number goes into the tel: URI as given.
    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + merchant.getPhone()));
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }

  /**
   * Fades to transparent and only then sets GONE, so a hidden toolbar takes no layout space and
   * gets no touches.
   */
  private void hideFloatToolbar(final View toolbar) {
    toolbarVisible = false;
    toolbar.animate()
        .alpha(0)
        .setListener(new AnimatorListenerAdapter() {
          @Override public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            toolbar.setVisibility(View.GONE);
          }
        })
        .start();
  }

  private void showFloatToolbar(final View toolbar) {
    toolbarVisible = true;
    // Made visible before fading in, since a hide leaves it GONE.
    toolbar.setVisibility(View.VISIBLE);
    toolbar.animate()
        .alpha(1)
        .setListener(new AnimatorListenerAdapter() {
          @Override public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            toolbar.setAlpha(1);
          }
        })
        .start();
  }
}
