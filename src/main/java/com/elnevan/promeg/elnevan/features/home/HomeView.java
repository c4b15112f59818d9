/*
 * Screen operations that HomePresenter calls on the main thread, each behind an attached-view
 * check, to display loaded data and the no-network error.
 */
package com.elnevan.promeg.elnevan.features.home;

import com.elnevan.promeg.elnevan.model.category.Category;
import com.elnevan.promeg.elnevan.model.city.City;
import com.elnevan.promeg.elnevan.model.event.Event;
import com.elnevan.promeg.elnevan.model.merchant.Merchant;
import com.elnevan.promeg.elnevan.model.poi.Poi;
import com.elnevan.promeg.elnevan.model.topic.Topic;

import java.util.List;

interface HomeView extends com.github.piasy.yamvp.YaView {

    /**
     * Called on every three-second tick while the presenter's timer runs.
     */
    void showNextBannerPage();

    void showEvents(List<Event> events);

    /**
     * cityId is 1, 2, 3 or 4, derived from the location's city code, and defaults to 1.
     */
    void showCities(List<City> cities, int cityId);

    /**
     * HomePresenter always passes true for clear: the new items replace the shown ones.
     */
    void showPois(List<Poi> pois, boolean clear);

    void showError(String text);

    void showMerchantCategoryList(List<Category> categories);

    void showTopics(List<Topic> topics, boolean clear);

    /**
     * Unlike showPois and showTopics, this takes no clear flag.
     */
    void showMerchants(List<Merchant> merchants);
}
