/*
 * Binds DataStore as a singleton built around the LocalStore that Dagger supplies.
 */
package com.elnevan.promeg.base.model.storage;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class RepositoryModule {
    @Provides
    @Singleton
    DataStore provideDataStore(LocalStore localStore) {
        return new DataStore(localStore);
    }
}
