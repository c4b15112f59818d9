/*
 * Carries the three settings for building the HTTP API client: the base URL, a mock switch and the
 * error class. Instances are made only through the nested Builder, and builder() returns the
 * concrete AutoValue_NetworkConfig.Builder that implements it.
 */
package com.elnevan.promeg.base.model.provider;

public abstract class NetworkConfig {
    public abstract String baseUrl();

    public abstract boolean enableMock();

    public abstract Class<? extends ErrorProvider.BaseError> errorType();

    public static Builder builder() {
        // Each call starts a new, empty builder, so every property must be set again before
        // build().
        return new AutoValue_NetworkConfig.Builder();
    }

    public abstract static class Builder {
        public abstract Builder baseUrl(String baseUrl);
        public abstract Builder enableMock(boolean value);
        public abstract Builder errorType(Class<? extends ErrorProvider.BaseError> errorType);
        /**
         * Throws if any property was never set, including the mock flag.
         */
        public abstract NetworkConfig build();
    }
}
