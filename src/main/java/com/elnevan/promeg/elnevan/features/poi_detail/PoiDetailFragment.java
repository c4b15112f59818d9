/*
 * Renders one Poi's detail screen and forwards user input to PoiDetailPresenter, which answers
 * through the PoiDetailView methods. The title, photo and description are set when the view is
 * created. loadData then starts two loads. The merchant grouping arrives as showCategories
 * followed by showMerchants for the -1 group, and the location lookup ends in showMap. A category
 * pick comes back as showMerchants, a merchant tap opens the merchant detail screen, and a map tap
 * opens the map activity.
 */
package com.elnevan.promeg.elnevan.features.poi_detail;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar;
import com.elnevan.promeg.elnevan.NetworkAwareFragment;
import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.location.LocationProvider;
import com.elnevan.promeg.elnevan.features.map.MapActivity;
import com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailActivityAutoBundle;
import com.elnevan.promeg.elnevan.merchants.FullMerchantList;
import com.elnevan.promeg.elnevan.model.category.Category;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;
import com.elnevan.promeg.elnevan.model.poi.Poi;
import com.zalnevex.autobundle.AutoBundleField;

import java.util.List;

import javax.inject.Inject;

import com.elnevan.promeg.base.utils.ImageUrlBuilder;
import com.elnevan.promeg.base.utils.Toaster;

public class PoiDetailFragment
      extends NetworkAwareFragment<PoiDetailView, PoiDetailPresenter, PoiDetailComponent>
      implements PoiDetailView, FullMerchantList.FullMerchantListListener {

   @Inject Toaster toaster;
   @Inject ImageUrlBuilder imageUrlProvider;
   @Inject LocationProvider locationProvider;
   /**
    * Built by showCategories only when the category list is non-empty, so it stays null before
    * that or when no category was found.
    */
   private FullMerchantList merchantList;
   /**
    * Bound from the fragment's arguments. onViewCreated, navigateTo and showMap dereference it, so
    * it must be set before the view is created.
    */
   @AutoBundleField Poi mPoi;

   @BindView(R.id.mTitleBar) CenterTitleSideButtonBar mTitleBar;
   @BindView(R.id.mMainContent) View mMainContent;
   @BindView(R.id.mPhoto) SimpleDraweeView mPhoto;
   @BindView(R.id.mDescription) TextView mDescription;
   @BindView(R.id.mMap) SimpleDraweeView mMap;
   @BindView(R.id.mMapDistTip) TextView mMapDistTip;
   @BindView(R.id.mSpinnerHeader) View mSpinnerHeader;

   @Override protected String getPageName() {
      return "PoiDetailFragment";
   }

   @Override protected int getLayoutId() {
      return R.layout.fragment_poi_detail;
   }

   @Override protected void onViewCreated(View view) {
      super.onViewCreated(view);
      mTitleBar.setTitle(mPoi.getName());
      mTitleBar.setLeftButtonOnClickListener(BackClickListener.create(this));
      mPhoto.setImageURI(imageUrlProvider.buildUrl(0, mPoi.getPhotoUrl()));
      mDescription.setText(mPoi.getDescription());

      // Stays hidden until showCategories reports at least one category.
      mSpinnerHeader.setVisibility(View.GONE);
   }

   void onBackClicked(View v) {
      getActivity().finish();
   }

   @Override protected void loadData() {
      super.loadData();

      // Each load takes its own first location and finishes independently, so showMap and
      // showCategories can arrive in either order.
      presenter.loadPoiDetail(mPoi);
      presenter.loadMapAvailability();
   }

   @Override protected void inject(PoiDetailComponent component) {
      component.inject(this);
   }

   @OnClick(R.id.mMap) public void navigateTo() {
      startActivity(MapActivity.createIntent(getContext(), mPoi.getLat(), mPoi.getLng()));
   }

   @Override public void onCategorySelected(Category category) {
      // The chosen category's merchants return later through showMerchants under the same id.
      presenter.loadMerchants(category.getId());
   }

   @Override public void onMerchantClick(Merchant merchant) {
      startActivity(MerchantDetailActivityAutoBundle.createIntentBuilder(merchant).build(getContext()));
   }

   @Override public void onSortRequested(String sortType) {

   }

   @Override public void showCategories(List<Category> categories) {
      if (categories.size() == 0) {
         mSpinnerHeader.setVisibility(View.GONE);
      } else {
         mSpinnerHeader.setVisibility(View.VISIBLE);
         timber.log.Timber.d("showCategories%d", categories.size());
         // -1 is the key the presenter uses for its all-merchants group. Each call builds a new
         // list over mMainContent, replacing the previous one.
         merchantList = new FullMerchantList(mMainContent, categories, -1, this, locationProvider, imageUrlProvider, true);
      }
   }

   @Override public void showMerchants(int categoryId, List<Merchant> merchants) {
      // the list only exists once categories were shown
      if (merchantList != null) {
         merchantList.setMerchants(categoryId, merchants);
      }
   }

   @Override public void showMap(boolean mobile) {
      mMap.setImageURI(
            locationProvider.staticMapUri(mobile, mPoi.getLat(), mPoi.getLng(), -1, R.dimen.detail_content_map_height, 2));
      // Shows the Poi's own stored distance, formatted by the location provider and placed into
      // the map_dist_tip string.
      mMapDistTip.setText(String.format(getString(R.string.map_dist_tip), locationProvider.formatDistance(mPoi.getDistance())));
   }
}
