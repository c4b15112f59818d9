/*
 * Drives a category spinner. The given categories get an all-categories entry from
 * CategoryRepository put in front of them, and their names become the spinner labels. When a label
 * is chosen in the spinner, it is mapped back to its Category and passed to the listener.
 * selectCategory moves the spinner by category id and falls back to index 0, the all-categories
 * entry, when the id is not found.
 */
package com.elnevan.promeg.elnevan.merchants;

import android.content.Context;

import com.elnevan.promeg.elnevan.model.category.Category;
import com.elnevan.promeg.elnevan.model.category.CategoryRepository;
import com.elnevan.promeg.elnevan.spinner.ShadeSpinner;
import com.elnevan.promeg.elnevan.spinner.ShadeSpinnerConfigurator;

import java.util.ArrayList;
import java.util.List;

class CategoryFilterController implements ShadeSpinnerConfigurator.StringCallback {
    interface CategorySelectionListener {
        void onCategorySelected(Category category);
    }

    private final List<Category> categories;
    private final CategorySelectionListener listener;
    private final ShadeSpinner spinner;

    /**
     * Names keep the order of the list, so a spinner index is also a position in categories.
     */
    private static List<String> categoryNames(List<Category> categories) {
        List<String> categoryNames = new ArrayList<>(categories.size() + 1);
        for (Category category : categories) {
            categoryNames.add(category.getName());
        }
        return categoryNames;
    }

    /**
     * Returns the first position whose id matches. An unknown id gives 0, which is the
     * all-categories entry that the constructor puts first.
     */
    private static int findCategoryIndex(List<Category> categories, int categoryId) {
        for (int i = 0, occurrences = categories.size(); i < occurrences; ++i) {
            if (categories.get(i).getId() == categoryId) {
                return i;
            }
        }
        return 0;
    }

    CategoryFilterController(
            Context context,
            ShadeSpinner spinner,
            List<Category> categories,
            CategorySelectionListener listener) {
        // The capacity is one larger than the input to hold the all-categories entry, which always
        // sits at index 0.
        this.categories = new ArrayList<>(categories.size() + 1);
        this.categories.add(CategoryRepository.getAllCategory(context));
        this.categories.addAll(categories);
        this.listener = listener;
        new ShadeSpinnerConfigurator(
                categoryNames(this.categories),
                this, true, true)
                .bind(spinner);
        this.spinner = spinner;
        this.spinner.setSelectedIndex(0);
    }

    @Override
    public void onSelected(String label) {
        // Matches by name, so if two categories share a name only the first is reported. A label
        // with no match reports nothing.
        for (int i = 0, occurrences = categories.size(); i < occurrences; ++i) {
            if (categories.get(i).getName().equals(label)) {
                listener.onCategorySelected(categories.get(i));
                break;
            }
        }
    }

    void selectCategory(int categoryId) {
        spinner.setSelectedIndex(findCategoryIndex(this.categories, categoryId));
    }
}
