package com.elnevan.promeg.elnevan.model;

import e.c.a.k;

final class DateTimeFormatHolder {

    /**
     * Volatile, so a thread that sees a non-null value also sees the fully built formatter.
     */
    private static volatile e.c.a.b.b_2 formatter;

    private DateTimeFormatHolder() {
    }

    /**
     * Lazily builds one shared formatter, using double-checked locking.
     */
    static e.c.a.b.b_2 getFormatter() {
        if (formatter == null) {
            // may check multiple times, but ensures only one initialization.
            synchronized (DateTimeFormatHolder.class) {
                // Re-checked under the lock so that two threads racing past the first check do not
                // both build it.
                if (formatter == null) {
                    formatter = new e.c.a.b.c_2()
                            .b()
                            .a(e.c.a.b.b_2.a)
                            .a(' ')
                            .a(e.c.a.d.a_2.HOUR_OF_DAY, 2)
                            .a(':')
                            .a(e.c.a.d.a_2.MINUTE_OF_HOUR, 2)
                            .g()
                            .a(':')
                            .a(e.c.a.d.a_2.SECOND_OF_MINUTE, 2)
                            .i()
                            .a(e.c.a.b.i.STRICT)
                            .a(e.c.a.a.i.b)
                            .a(k.a());
                }
            }
        }
        return formatter;
    }

}
