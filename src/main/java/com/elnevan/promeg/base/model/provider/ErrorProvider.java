/*
 * Holds only the abstract BaseError type; the private constructor stops anyone from creating the
 * outer class.
 */
package com.elnevan.promeg.base.model.provider;

/**
 * Error bodies the API sends are read into a subclass of {@link BaseError}.
 */
public final class ErrorProvider {
    private ErrorProvider() {
    }

    public abstract static class BaseError {
        public abstract boolean isValid();
    }
}
