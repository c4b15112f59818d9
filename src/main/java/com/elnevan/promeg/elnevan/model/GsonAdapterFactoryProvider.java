/*
 * Static entry point that returns a new GsonAdapterFactory on each call, typed only as
 * TypeAdapterFactory.
 */
package com.elnevan.promeg.elnevan.model;

import com.google.gson.TypeAdapterFactory;

public abstract class GsonAdapterFactoryProvider implements TypeAdapterFactory {
    public static TypeAdapterFactory newFactory() {
        return new GsonAdapterFactory();
    }
}
