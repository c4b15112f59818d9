package com.elnevan.promeg.base.model.provider;

/**
 * Immutable network settings built through the generated AutoValue builder.
 */
public abstract class NetworkConfig {
    public abstract String baseUrl();

    public abstract boolean isDebug();

    public abstract Class<? extends Interceptors.Interceptor> interceptorClass();

    public static Builder builder() {
        return new AutoValue_NetworkConfig.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setBaseUrl(String baseUrl);
        public abstract Builder setDebug(boolean value);
        public abstract Builder setInterceptorClass(Class<? extends Interceptors.Interceptor> interceptorClass);
        /**
         * Throws if any property was never set, including the debug flag.
         */
        public abstract NetworkConfig build();
    }
}
