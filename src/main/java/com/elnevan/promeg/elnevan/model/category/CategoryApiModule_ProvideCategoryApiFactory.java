/*
 * Dagger factory that wraps CategoryApiModule's provider method. Each get takes the current
 * Retrofit from the provider and asks the module for a new CategoryApi. A null result is turned
 * into an exception.
 */
package com.elnevan.promeg.elnevan.model.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CategoryApiModule_ProvideCategoryApiFactory implements Factory<CategoryApi> {
  private final CategoryApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public CategoryApi get() {
    return provide();
  }

  public CategoryApiModule_ProvideCategoryApiFactory(CategoryApiModule module, Provider<Retrofit> retrofitProvider) {  
    // Asserts are skipped when assertions are disabled, so a null here would surface only when
    // provide runs.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public CategoryApi provide() {    
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCategoryApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryApi> create(CategoryApiModule module, Provider<Retrofit> retrofitProvider) {
    return new CategoryApiModule_ProvideCategoryApiFactory(module, retrofitProvider);
  }
}
