/*
 * Keeps the chosen locale as a language tag in SharedPreferences under app_locale, so the choice
 * survives restarts. needsRestart compares the stored tag with what the current system language
 * would pick now. clearRestartFlag overwrites the tag with that pick, which getLocale also does on
 * first use.
 */
package com.elnevan.promeg.base.state;

import android.content.SharedPreferences;

import java.util.Locale;

/**
 * The app's own locale: Chinese when the system language is Chinese, English otherwise. A system
 * language change that makes the kept locale stale calls for a restart.
 */
public class AppState {
    private static final String KEY_LOCALE = "app_locale";

    private final SharedPreferences preferences;

    public AppState(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    private static Locale pickLocale() {
        // Only the language is compared, so every Chinese system locale gives Locale.CHINA and any
        // other language gives English.
        return Locale.CHINA.getLanguage().equals(Locale.getDefault().getLanguage())
                ? Locale.CHINA : Locale.ENGLISH;
    }

    /**
     * The locale the app runs in, fixed by the first call and kept until a restart is acknowledged.
     */
    public Locale getLocale() {
        String tag = preferences.getString(KEY_LOCALE, null);
        if (tag == null) {
            clearRestartFlag();
            return pickLocale();
        }
        return Locale.forLanguageTag(tag);
    }

    /**
     * True when the system language changed so that the app would now pick another locale.
     */
    public boolean needsRestart() {
        return !pickLocale().equals(getLocale());
    }

    public void clearRestartFlag() {
        // apply() writes to disk in the background, but the in-memory preferences change at once,
        // so a getLocale call that follows sees the new tag.
        preferences.edit().putString(KEY_LOCALE, pickLocale().toLanguageTag()).apply();
    }
}
