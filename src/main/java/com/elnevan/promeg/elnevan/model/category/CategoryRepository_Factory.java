/*
 * Dagger factory that builds a new CategoryRepository on each get, taking a CategoryApi from the
 * provider every time.
 */
package com.elnevan.promeg.elnevan.model.category;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryRepository_Factory implements Factory<CategoryRepository> {
  private final Provider<CategoryApi> apiProvider;

  @Override
  public CategoryRepository get() {
    return newInstance();
  }

  public CategoryRepository_Factory(Provider<CategoryApi> apiProvider) {  
    // Checked only when assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public CategoryRepository newInstance() {
    return new CategoryRepository(apiProvider.get());
  }

  /**
   * Static shortcut that does the same as the constructor.
   */
  public static Factory<CategoryRepository> create(Provider<CategoryApi> apiProvider) {
    return new CategoryRepository_Factory(apiProvider);
  }
}
