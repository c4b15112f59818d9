/*
 * Binds one category to a click handler, so a tapped view forwards that category and the view to
 * the adapter's onCategoryClick.
 */
package com.elnevan.promeg.elnevan.features.home;

import android.view.View;

import com.elnevan.promeg.elnevan.model.category.Category;

final class CategoryClickListener implements View.OnClickListener {

  private final HomeCategoryAdapter adapter;
  private final Category category;

  private CategoryClickListener(HomeCategoryAdapter adapter, Category category) {
    this.adapter = adapter;
    this.category = category;
  }

  /**
   * Returns the plain interface type, so callers need no access to this class.
   */
  public static View.OnClickListener create(HomeCategoryAdapter adapter, Category category) {
    return new CategoryClickListener(adapter, category);
  }

  @Override
  public void onClick(View v) {
    adapter.onCategoryClick(category, v);
  }
}
