/*
 * Drives the home screen as the view side of the home presenter. Once the view exists it builds
 * the nearby-merchant and POI sections and the underlined footer links, and it asks the presenter
 * to reload each time the page resumes. The presenter's show calls fill the banner, the city
 * spinner, the category grid and the topic sections. Taps in sections, adapters and the spinner
 * come back through the listener methods: most open other activities, while choosing a city asks
 * the presenter to load that city. Coming back from location settings, which is started with
 * request code 1, reaches onActivityResultActivityOk through the activity-result router and
 * reloads the presenter.
 */
package com.elnevan.promeg.elnevan.features.home;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.elnevan.promeg.base.utils.ImageUrlBuilder;
import com.elnevan.promeg.base.utils.Toaster;
import com.elnevan.promeg.elnevan.NetworkAwareFragment;
import com.elnevan.promeg.elnevan.R;
import com.elnevan.promeg.elnevan.banner.LoopViewPager;
import com.elnevan.promeg.elnevan.features.cated_list.CatedListActivity;
import com.elnevan.promeg.elnevan.features.event_detail.EventDetailActivityAutoBundle;
import com.elnevan.promeg.elnevan.features.feedback.FeedbackActivityAutoBundle;
import com.elnevan.promeg.elnevan.features.merchant_detail.MerchantDetailActivityAutoBundle;
import com.elnevan.promeg.elnevan.features.poi_detail.PoiDetailActivityAutoBundle;
import com.elnevan.promeg.elnevan.features.poi_list.PoiListActivityAutoBundle;
import com.elnevan.promeg.elnevan.features.search.SearchActivity;
import com.elnevan.promeg.elnevan.location.LocationProvider;
import com.elnevan.promeg.elnevan.model.category.Category;
import com.elnevan.promeg.elnevan.model.city.City;
import com.elnevan.promeg.elnevan.model.event.Event;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;
import com.elnevan.promeg.elnevan.model.poi.Poi;
import com.elnevan.promeg.elnevan.model.topic.Topic;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import onactivityresult.ActivityResult;
import onactivityresult.OnActivityResult;

public class HomeFragment extends
        NetworkAwareFragment<HomeView, HomePresenter, HomeComponent> implements
        HomeBannerAdapter.OnBannerClickListener, HomeCategoryAdapter.OnCategoryClickListener,
        HomeMerchantList.MerchantListener, PoiList.PoiListListener,
        CategorySpinner.OnCategorySelectedListener, SettingMerchantList.SettingListener, HomeView {
    @BindView(R.id.mMainContent)
    LinearLayout mMainContent;
    @BindView(R.id.mBanner)
    LoopViewPager mBanner;
    @BindView(R.id.mIndicator)
    CircleIndicator mIndicator;
    @BindView(R.id.mRvCategories)
    RecyclerView mRvCategories;
    @BindView(R.id.mTvFeedback)
    TextView mTvFeedback;
    @BindView(R.id.mTvTermShip)
    TextView mTvTermShip;
    @Inject
    Toaster toaster;
    @Inject
    LocationProvider locationProvider;
    @Inject
    ImageUrlBuilder imageUrlBuilder;
    @BindView(R.id.mCities)
    MaterialSpinner mCities;
    private HomeBannerAdapter bannerAdapter;
    /**
     * Topic sections currently attached to mMainContent; each showTopics call detaches and
     * replaces all of them.
     */
    private List<HomeMerchantList> merchantLists = new ArrayList<>();
    /**
     * Created in onViewCreated, so showMerchants depends on the view having been created first.
     */
    private SettingMerchantList nearbySection;
    private PoiList poiList;
    /**
     * Created on the first showMerchantCategoryList call and reused after that.
     */
    private HomeCategoryAdapter categoryAdapter;

    @Override
    protected String getPageName() {
        return "HomeFragment";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);

        // init nearby list
        nearbySection = new SettingMerchantList(mMainContent, R.string.near_by,
                locationProvider, this, this, imageUrlBuilder);
        poiList = new PoiList(mMainContent, this, imageUrlBuilder);

        // terms
        final UnderlineSpan span = new UnderlineSpan();
        // One UnderlineSpan instance is applied over the whole text of both the terms string and
        // the feedback string.
        SpannableString term = new SpannableString(getString(R.string.term_ship));
        term.setSpan(span, 0, term.length(), 0);
        mTvTermShip.setText(term);

        SpannableString feedback = new SpannableString(getString(R.string.feedback));
        feedback.setSpan(span, 0, feedback.length(), 0);
        mTvFeedback.setText(feedback);
    }

    @Override
    protected void onPageResumed() {
        super.onPageResumed();
        // Reloading on every resume refreshes the home data each time the page comes back into
        // view.
        presenter.reload();
    }

    @Override
    protected void inject(HomeComponent component) {
        component.inject(this);
    }

    @Override
    public void showEvents(List<Event> events) {
        // With fewer than two events, boundary looping is turned off and the indicator is hidden.
        // One event gives a fixed single page; three events loop with the dots shown.
        if (events.size() < 2) {
            mBanner.setBoundaryLooping(false);
            mIndicator.setVisibility(View.GONE);
        } else {
            mBanner.setBoundaryLooping(true);
            mIndicator.setVisibility(View.VISIBLE);
        }
        // Each call builds a new adapter. The indicator is bound to the pager after the adapter is
        // set, so it reflects the new pages. The presenter supplies the banner's touch listener.
        bannerAdapter = new HomeBannerAdapter(this, imageUrlBuilder);
        bannerAdapter.setItems(events);
        mBanner.setAdapter(bannerAdapter);
        mIndicator.setViewPager(mBanner);
        mBanner.setOnTouchListener(presenter.getTouchListener());
    }

    @Override
    public void showNextBannerPage() {
        // Does nothing until showEvents has set an adapter; after that it moves the banner forward
        // one page.
        if (bannerAdapter != null) {
            mBanner.setCurrentItem(mBanner.getCurrentItem() + 1);
        }
    }

    @Override
    public void showCities(List<City> cities, int cityId) {
        // The spinner is rebuilt from the city list, and then the entry whose id equals cityId is
        // selected. If no id matches, no index is set here.
        CategorySpinner citySpinner = new CategorySpinner(cities, this);
        citySpinner.attachTo(mCities);
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getId() == cityId) {
                mCities.setSelectedIndex(i);
            }
        }
    }

    @Override
    public void showMerchantCategoryList(List<Category> categories) {
        if (categoryAdapter == null) {
            categoryAdapter = new HomeCategoryAdapter(getContext(), this, imageUrlBuilder);
        }
        // A three-column grid; the divider rules in HomeCategoryAdapter depend on this column
        // count.
        mRvCategories.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvCategories.setAdapter(categoryAdapter);
        categoryAdapter.setCategories(categories);
    }

    @Override
    public void showMerchants(List<Merchant> merchants) {
        nearbySection.setMerchants(merchants);
    }

    @Override
    public void showPois(List<Poi> pois, boolean isGrant) {
        poiList.setPois(pois);
    }

    @Override
    public void showError(final String error) {
        // The toast is posted to the UI thread, so showError can be called from another thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toaster.show(error);
            }
        });
    }

    @Override
    public void showTopics(List<Topic> topics, boolean isGPS) {
        // Old sections are detached from mMainContent before the list is cleared, so repeated
        // calls do not pile up sections.
        int size = merchantLists.size();
        for (int i = 0; i < size; i++) {
            merchantLists.get(i).detach(mMainContent);
        }
        merchantLists.clear();
        for (Topic topic : topics) {
            HomeMerchantList section = new HomeMerchantList(mMainContent, topic, locationProvider,
                    this, imageUrlBuilder);
            section.setShowDistance(isGPS);
            // Each section shows at most five merchants: a topic with 8 merchants shows the first
            // 5, and one with 3 shows all 3.
            if (topic.getMerchants().size() >= 5) {
                section.setMerchants(topic.getMerchants().subList(0, 5));
            } else {
                section.setMerchants(topic.getMerchants());
            }
            merchantLists.add(section);
        }
    }

    @Override
    public void onBannerClick(Event event) {
        startActivity(EventDetailActivityAutoBundle.createIntentBuilder(event).build(getContext()));
    }

    @Override
    public void onCategorySelected(Category category) {
        Intent intent
                = CatedListActivity.createIntent(getContext(),
                presenter.getCityId(), category);
        startActivity(intent);
    }

    @Override
    public void onTopicClick(String title, Topic topic) {
        // The nearby section is recognised by a title equal to the near_by string and opens the
        // city-wide list without a topic. Any other title opens the list for that topic.
        if (title.equals(getString(R.string.near_by))) {
            Intent intent = CatedListActivity.createIntent(
                    getContext(), presenter.getCityId());
            startActivity(intent);
        } else {
            Intent intent
                    = CatedListActivity.createIntent(getContext(),
                    presenter.getCityId(), topic);
            startActivity(intent);
        }
    }

    @Override
    public void onMerchantClick(Merchant merchant) {
        startActivity(
                MerchantDetailActivityAutoBundle.createIntentBuilder(merchant).build(getContext()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResult.onResult(requestCode, resultCode, data).into(this);
    }

    /**
     * Runs after the user returns from the location settings screen opened by onSettingClick, so
     * the data reloads with any changed location setting.
     */
    @OnActivityResult(requestCode = 1)
    void onActivityResultActivityOk() {
        presenter.reload();
    }

    @Override
    public void openPoiList() {
        // Opens the POI list for the current city.
        startActivity(PoiListActivityAutoBundle.createIntentBuilder(presenter.getCityId()).build(getContext()));
    }

    @Override
    public void onPoiClicked(Poi poi) {
        startActivity(PoiDetailActivityAutoBundle.createIntentBuilder(poi).build(getContext()));
    }

    /**
     * Called by the city spinner. It loads home data for the chosen city's id and passes null as
     * the second argument.
     */
    @Override
    public void onCategorySelected(City city) {
        presenter.loadForLocation(city.getId(), null);
    }

    @OnClick(R.id.mSearchArea)
    public void search() {
        startActivity(new Intent(this.getContext(), SearchActivity.class));
    }

    /**
     * Opens the same feedback activity as feedback(), but with setGotoTermShip(true) on the intent
     * builder.
     */
    @OnClick(R.id.mTvTermShip)
    public void seeTermShip() {
        startActivity(FeedbackActivityAutoBundle.createIntentBuilder()
                .setGotoTermShip(true)
                .build(this.getContext()));
    }

    @OnClick(R.id.mTvFeedback)
    public void feedback(){
        startActivity(FeedbackActivityAutoBundle.createIntentBuilder()
                .build(this.getContext()));
    }

    /**
     * Request code 1 is the code that HomeFragment$$OnActivityResult maps to
     * onActivityResultActivityOk.
     */
    @Override
    public void onSettingClick() {
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1);
    }

}
