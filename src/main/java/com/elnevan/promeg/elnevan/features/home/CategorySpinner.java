package com.elnevan.promeg.elnevan.features.home;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.elnevan.promeg.elnevan.model.city.City;
import com.elnevan.promeg.elnevan.spinner.SpinnerConfigurator;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows city names in a spinner and maps a selected name back to its City.
 */
class CategorySpinner implements SpinnerConfigurator.SelectionCallback {

    private final SpinnerConfigurator spinnerView;
    private final List<City> categories;
    private final OnCategorySelectedListener listener;

    CategorySpinner(List<City> categories, OnCategorySelectedListener listener) {
        // Copied so later changes to the caller's list can't put the names shown out of step with
        // the lookup.
        this.categories = new ArrayList<>(categories);
        this.listener = listener;
        this.spinnerView = new SpinnerConfigurator(categoryNames(this.categories), this, false, false);
    }

    /**
     * Names keep the order of the categories.
     */
    private static List<String> categoryNames(List<City> categories) {
        List<String> categoryNames = new ArrayList<>(categories.size());
        for (City category : categories) {
            categoryNames.add(category.getName());
        }
        return categoryNames;
    }

    void attachTo(MaterialSpinner spinner) {
        spinnerView.bind(spinner);
    }

    @Override
    public void onSelected(String name) {
        // The first city with a matching name wins, so later duplicates can't be selected; if
        // nothing matches, the listener isn't called.
        for (int i = 0, max = categories.size(); i < max; i += 1) {
            if (categories.get(i).getName().equals(name)) {
                listener.onCategorySelected(categories.get(i));
                break;
            }
        }
    }

    interface OnCategorySelectedListener {
        void onCategorySelected(City category);
    }
}
