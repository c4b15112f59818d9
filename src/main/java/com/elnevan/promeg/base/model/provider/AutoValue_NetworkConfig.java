/*
 * A concrete NetworkConfig that holds the base URL, the mock switch and the error class, and is
 * filled only through its nested Builder. The setters reject null references at once. build()
 * checks that all three properties were given before it calls the private constructor, so every
 * instance has non-null fields.
 */
package com.elnevan.promeg.base.model.provider;

final class AutoValue_NetworkConfig extends NetworkConfig {
    private final String baseUrl;
    private final boolean enableMock;
    private final Class<? extends ErrorProvider.BaseError> errorType;

    private AutoValue_NetworkConfig(String baseUrl, boolean enableMock,
            Class<? extends ErrorProvider.BaseError> errorType) {
        this.baseUrl = baseUrl;
        this.enableMock = enableMock;
        this.errorType = errorType;
    }

    @Override
    public String baseUrl() {
        return baseUrl;
    }

    @Override
    public boolean enableMock() {
        return enableMock;
    }

    @Override
    public Class<? extends ErrorProvider.BaseError> errorType() {
        return errorType;
    }

    @Override
    public String toString() {
        // The errorType field prints through Class.toString, as "class" followed by the full class
        // name.
        return "NetworkConfig{baseUrl=" + baseUrl + ", enableMock=" + enableMock + ", errorType=" + errorType + "}";
    }

    static final class Builder extends NetworkConfig.Builder {
        private String baseUrl;
        /**
         * This is a boxed Boolean so that build() can tell an enableMock that was never set (null)
         * from one set to false.
         */
        private Boolean enableMock;
        private Class<? extends ErrorProvider.BaseError> errorType;

        @Override
        public NetworkConfig.Builder baseUrl(String baseUrl) {
            if (baseUrl == null) {
                throw new NullPointerException("Null baseUrl");
            }
            this.baseUrl = baseUrl;
            return this;
        }

        @Override
        public NetworkConfig.Builder enableMock(boolean value) {
            this.enableMock = value;
            return this;
        }

        @Override
        public NetworkConfig.Builder errorType(Class<? extends ErrorProvider.BaseError> errorType) {
            if (errorType == null) {
                throw new NullPointerException("Null errorType");
            }
            this.errorType = errorType;
            return this;
        }

        @Override
        public NetworkConfig build() {
            // Collects the name of every missing property, each with a leading space, so one
            // exception reports all gaps; with only baseUrl set, the message reads "Missing
            // required properties: enableMock errorType".
            String missing = "";
            if (baseUrl == null) {
                missing += " baseUrl";
            }
            if (enableMock == null) {
                missing += " enableMock";
            }
            if (errorType == null) {
                missing += " errorType";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_NetworkConfig(baseUrl, enableMock, errorType);
        }
    }
}
