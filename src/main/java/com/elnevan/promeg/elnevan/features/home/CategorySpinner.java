/*
 * Feeds city names into a spinner and maps the chosen name back to its City for the listener. The
 * constructor copies the list, so later changes to the caller's list leave both the spinner
 * entries and the lookup unchanged. attachTo then binds the configured spinner to a view.
 */
package com.elnevan.promeg.elnevan.features.home;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.elnevan.promeg.elnevan.model.city.City;
import com.elnevan.promeg.elnevan.spinner.SpinnerConfigurator;

import java.util.ArrayList;
import java.util.List;

class CategorySpinner implements SpinnerConfigurator.SelectionCallback {

    private final SpinnerConfigurator spinnerConfigurator;
    private final List<City> cities;
    private final OnCategorySelectedListener listener;

    CategorySpinner(List<City> cities, OnCategorySelectedListener listener) {
        this.cities = new ArrayList<>(cities);
        this.listener = listener;
        this.spinnerConfigurator = new SpinnerConfigurator(cityNames(this.cities), this, false, false);
    }

    /**
     * Names keep the order of the cities.
     */
    private static List<String> cityNames(List<City> cities) {
        List<String> cityNames = new ArrayList<>(cities.size());
        for (City city : cities) {
            cityNames.add(city.getName());
        }
        return cityNames;
    }

    void attachTo(MaterialSpinner spinner) {
        spinnerConfigurator.bind(spinner);
    }

    @Override
    public void onSelected(String name) {
        // Linear scan by name: with duplicate names the first matching city wins, and an unknown
        // name notifies nobody.
        for (int i = 0, max = cities.size(); i < max; i += 1) {
            if (cities.get(i).getName().equals(name)) {
                listener.onCategorySelected(cities.get(i));
                break;
            }
        }
    }

    interface OnCategorySelectedListener {
        void onCategorySelected(City city);
    }
}
