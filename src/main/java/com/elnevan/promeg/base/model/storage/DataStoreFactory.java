/*
 * Supplies a DataStore by taking a LocalStore from its provider and calling
 * RepositoryModule.provideDataStore on every get(); nothing is cached here.
 */
package com.elnevan.promeg.base.model.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreFactory implements Factory<DataStore> {
  private final RepositoryModule module;
  private final Provider<LocalStore> localStoreProvider;

  public DataStoreFactory(RepositoryModule module, Provider<LocalStore> localStoreProvider) {
    // The asserts are checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public DataStore get() {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideDataStore(localStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStore> create(RepositoryModule module, Provider<LocalStore> localStoreProvider) {
    return new DataStoreFactory(module, localStoreProvider);
  }
}
