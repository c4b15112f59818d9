/*
 * Answers ModelConfig's debug question by asking LocalStore whether the installed app is marked
 * debuggable, reading the flag again on each call.
 */
package com.elnevan.promeg.base.model.storage;

import com.elnevan.promeg.base.model.config.ModelConfig;

/**
 * The model settings, read from the local store.
 */
public class DataStore implements ModelConfig {
    private final LocalStore localStore;

    public DataStore(LocalStore localStore) {
        this.localStore = localStore;
    }

    @Override
    public boolean isDebug() {
        return localStore.isDebuggable();
    }
}
