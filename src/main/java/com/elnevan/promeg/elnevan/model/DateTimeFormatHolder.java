/*
 * Lazily builds one shared date-time formatter and hands it to every caller. It reads and writes
 * text shaped like "yyyy-MM-dd HH:mm" with optional ":ss". The formatter is built at most once,
 * even when several threads ask for it at the same time.
 */
package com.elnevan.promeg.elnevan.model;

import org.threeten.bp.ZoneId;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.ResolverStyle;
import org.threeten.bp.temporal.ChronoField;

final class DateTimeFormatHolder {

    /**
     * Volatile, so the unlocked read in getFormatter sees a fully built formatter that another
     * thread has published.
     */
    private static volatile DateTimeFormatter formatter;

    private DateTimeFormatHolder() {
    }

    static DateTimeFormatter getFormatter() {
        // The first check skips the lock once the formatter exists. The second check inside the
        // lock catches a formatter that another thread built while this one waited.
        if (formatter == null) {
            // may check multiple times, but ensures only one initialization.
            synchronized (DateTimeFormatHolder.class) {
                if (formatter == null) {
                    // Seconds may be left out because of optionalStart. STRICT resolving with the
                    // ISO chronology rejects impossible values such as hour 25. The zone is the
                    // system default read on the first call, so later changes to the default zone
                    // are not picked up.
                    formatter = new DateTimeFormatterBuilder()
                            .parseCaseInsensitive()
                            .append(DateTimeFormatter.ISO_LOCAL_DATE)
                            .appendLiteral(' ')
                            .appendValue(ChronoField.HOUR_OF_DAY, 2)
                            .appendLiteral(':')
                            .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
                            .optionalStart()
                            .appendLiteral(':')
                            .appendValue(ChronoField.SECOND_OF_MINUTE, 2)
                            .toFormatter()
                            .withResolverStyle(ResolverStyle.STRICT)
                            .withChronology(IsoChronology.INSTANCE)
                            .withZone(ZoneId.systemDefault());
                }
            }
        }
        return formatter;
    }

}
