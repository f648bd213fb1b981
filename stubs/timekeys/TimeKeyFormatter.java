// Stand-in for the renamed time-key formatter: formats a time (UTC) with a date pattern; totalKey is the key of the count.
package timekeys;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import prefs.ProgressTracker;

public final class TimeKeyFormatter {
    public static final ProgressTracker totalKey = new ProgressTracker("total");

    private final String pattern;

    public TimeKeyFormatter(String pattern) {
        this.pattern = pattern;
    }

    public String format(long millis) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
