/*
 * Holds one promotion entry as raw strings and derives everything else from them on demand. Start
 * and end are re-parsed on each call, and the localized title and text are picked and filled in
 * when asked for. isValid accepts an entry only if both dates parse, the timezone mode is known, a
 * sku is present, and an MD5 over these fields with fixed separators equals the supplied hash. The
 * MD5 covers start, end, the mode identifier and sku. PromotionContentHelper builds instances from
 * config entries and keeps only valid ones.
 */
package com.mobile.bizo.promotion;

import android.content.Context;

import com.mobile.bizo.common.HashUtils;
import com.mobile.bizo.common.LocaleUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class PromotionData {
    private String start;
    private String end;
    private TimeZoneMode timeZoneMode;
    private String sku;
    private String hash;

    private String title;
    private Map<String, String> titleVariables;

    private String text;
    private Map<String, String> textVariables;

    /**
     * Local date-time text with no zone or offset; createDateFormat takes the zone from
     * timeZoneMode.
     */
    private static String dateFormatPattern = "yyyy-MM-dd'T'HH:mm:ss";

    public PromotionData(String start, String end, String timezoneMode, String sku, String title, Map<String, String> titleVariables, String text, Map<String, String> textVariables, String hash) {
        this.start = start;
        this.end = end;
        // Stays null for an absent or unknown mode, which makes isValid reject the entry.
        this.timeZoneMode = TimeZoneMode.fromString(timezoneMode);
        this.sku = sku;
        this.title = title;
        this.titleVariables = titleVariables;
        this.text = text;
        this.textVariables = textVariables;
        this.hash = hash;
    }

    /**
     * Picks the text for LocaleUtils.getLocaleTag() first, then the empty-string key that
     * filterByPrefix fills from the bare field, then the message argument. For example, with a
     * locale tag "de" and variables {"":"Sale","de":"Angebot"} the result is "Angebot".
     */
    private String formatMessage(Map<String, String> messages, String message) {
        String localMessage = messages.get(LocaleUtils.getLocaleTag());
        if (localMessage == null) localMessage = messages.get("");
        if (localMessage != null) message = localMessage;

        if(message != null) {
            // %start and %end become SHORT date-and-time strings in the device locale and default
            // time zone, whatever timeZoneMode is.
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
            return message
                    .replaceAll("%start", dateFormat.format(getStartDate()))
                    .replaceAll("%end", dateFormat.format(getEndDate()));
        }

        return message;
    }

    protected SimpleDateFormat createDateFormat() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatPattern);
        // LOCAL keeps the formatter's default, the device time zone, so the same text names
        // different instants on devices in different zones.
        if(timeZoneMode == TimeZoneMode.UTC) {
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        }

        return dateFormat;
    }

    public Date getEndDate() {
        try {
            // A fresh formatter is built on each call, so no SimpleDateFormat instance is shared
            // between threads; unparseable text yields null.
            return createDateFormat().parse(end);
        } catch (ParseException ex) {
            return null;
        }
    }

    public String getEnd() {
        return end;
    }

    public String getHash() {
        return hash;
    }

    public String getSku() {
        return sku;
    }

    public Date getStartDate() {
        try {
            return createDateFormat().parse(start);
        } catch (ParseException ex) {
            return null;
        }
    }

    public String getStart() {
        return start;
    }

    public String getText(Context context) {
        return formatMessage(textVariables, text);
    }

    public String getTitle(Context context) {
        return formatMessage(titleVariables, title);
    }

    /**
     * Both bounds are exclusive: at exactly the start or end instant the promotion counts as
     * inactive.
     */
    public boolean isActive() {
        Date currentDate = new Date();
        return currentDate.after(getStartDate()) && currentDate.before(getEndDate());
    }

    // Valid only when all fields parse and the entry matches its signature hash
    public boolean isValid() {
        // Checked first, so the hash below only runs on entries whose dates parse and whose mode
        // is known.
        if(getStartDate() == null || getEndDate() == null || timeZoneMode == null || getSku() == null) {
            return false;
        }
        // The mode enters the digest as its lowercase identifier, not the raw config text, so
        // "UTC" and "utc" produce the same hash.
        String hash = HashUtils.md5(this.start
                + "890asdjk"
                + this.end
                + "xaks09d"
                + TimeZoneMode.getValue(this.timeZoneMode)
                + "zxvcrpk9"
                + this.sku);
        // The comparison is exact and case-sensitive, so the hash field must match HashUtils.md5's
        // output format; a missing hash fails.
        return hash.equals(this.hash);
    }

    private enum TimeZoneMode {
        UTC("utc"), LOCAL("local");
        private String identifier;

        TimeZoneMode(String identifier) {
            this.identifier = identifier;
        }

        static String getValue(TimeZoneMode timeZoneMode) {
            return timeZoneMode.identifier;
        }

        /**
         * Matches the constant name ignoring case, so "utc", "UTC" and "Local" are accepted;
         * anything else gives null.
         */
        static TimeZoneMode fromString(String identifier) {
            if(identifier == null) return null;

            for(TimeZoneMode mode : values()) {
                if(mode.name().equalsIgnoreCase(identifier))
                    return mode;
            }

            return null;
        }
    }
}
