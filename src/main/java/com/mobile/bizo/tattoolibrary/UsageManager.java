/*
 * Keeps this install's usage state in one private SharedPreferences file: flags, counters, prices,
 * ids, dates and lists of tattoo ids. Every public method is static and takes a Context, and each
 * read or write goes through getPreferences, so any screen reaches the same stored values. Lists
 * are kept as single strings: tattoo ids are joined with ';' by joinWithSemicolon and split back
 * into ordered sets by splitToSet, while prompt history uses its own ';;;' separator. Dates are
 * stored as yyyy-MM-dd text and compared by calendar day. The only in-memory state is the
 * unlocked-tattoo cache, which is filled lazily and refreshed after each unlock.
 */
package com.mobile.bizo.tattoolibrary;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.mobile.bizo.common.AppUtils;
import com.mobile.bizo.common.CommonPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public class UsageManager {
	/**
	 * Stored by its name() string; any stored text that is not one of these names, including the
	 * empty default, reads back as UNKNOWN.
	 */
	public enum ExtraTattoosState {
		UNKNOWN, NOT_USED, IN_USE_UNCONFIRMED, IN_USE_CONFIRMED
	};
	
	private static final String usageUndoAddUniqueSentKey = "usageUndoAddUniqueSent";
	private static final String usageDeleteUniqueSentKey = "usageDeleteUniqueSent";
	private static final String leftDrawerOptionUsageCountKeyPrefix = "leftDrawerOptionUsageCount_"; // option ordinal (DrawerOption) is added to prefix
	private static final String usersContentSystemGalleryDialogShowedKey = "usersContentSystemGalleryDialogShowed";
	private static final String usersContentTermsDialogShowedKey = "usersContentTermsDialogShowed";
	private static final String lastPromotionUpdateTimeKey = "lastPromotionUpdateTime";
	private static final String promotionTattoosKey = "promotionTattoos";
	private static final String promotionTattoosUpdateNeededKey = "promotionTattoosUpdateNeeded";
	/**
	 * Joins the unlocked, favourite and promotion id lists. An id that contains this character
	 * would read back as two separate ids.
	 */
	private static final String itemSeparator = ";";
	private static final String unlockedTattoosKey = "unlockedTattoos";
	/**
	 * Process-wide copy of the unlocked ids, null until the first read. Only loadUnlockedTattoos
	 * fills it, so it tracks writes made through addUnlockedTattoo and not changes made to the
	 * stored string by any other route.
	 */
	private static Set<String> unlockedTattoosCache;
	private static final String showExtraTattoosDownloadedDialogKey = "showExtraTattoosDownloadedDialog";
	private static final String extraTattoosDownloadedDiffKey = "extraTattoosDownloadedDiff";
	private static final String extraTattoosDownloadedCountKey = "extraTattoosDownloadedCount";
	/**
	 * 86,400,000 ms. The product is computed in int arithmetic and fits below Integer.MAX_VALUE
	 * before it is widened to long.
	 */
	private static final long millisPerDay = 24 * 3600 * 1000;
	/**
	 * Each key holds the yyyy-MM-dd day on which that tattoo was first recorded as new.
	 */
	private static final String newTattooInstallDateKeyPrefix = "newTattooInstallDate_"; // tattoo id is added to prefix
	private static final String datePattern = "yyyy-MM-dd";
	private static final String lastProVersionReminderDateKey = "lastProVersionReminderDate";
	private static final String tiktokInstallReferrerFoundKey = "tiktokInstallReferrerFound";
	private static final String unlockItemPriceMicrosKey = "unlockItemPriceMicros";
	public static final String usagePreferencesName = "UsagePreferences";
	private static final String basephotosLruKey = "basephotosLru";
	private static final String unlockItemPriceKey = "unlockItemPrice";
	private static final String userIdKey = "userId";
	private static final String altSubscriptionTrialAvailableKey = "altSubscriptionTrialAvailable";
	private static final String nsfwReportsSentCounterKey = "nsfwReportsSentCounter";
	private static final String altSubscriptionPriceMicrosKey = "altSubscriptionPriceMicros";
	private static final String blogPicturesUpdateEverDoneKey = "blogPicturesUpdateEverDone";
	private static final String altSubscriptionPriceKey = "altSubscriptionPrice";
	/**
	 * Separates prompt history entries. String.split reads it as a regex, which matches literally
	 * because ';' has no special meaning, so a prompt that itself contains ';;;' reads back as
	 * several entries.
	 */
	private static final String promptSeparator = ";;;";
	private static final String fullVersionFromAltSubscriptionKey = "fullVersionFromAltSubscription";
	private static final String promptInputHistoryKey = "promptInputHistory";
	private static final String subscriptionTrialAvailableKey = "subscriptionTrialAvailable";
	private static final String subscriptionTrialDaysKey = "subscriptionTrialDays";
	private static final String autoloadPictureImageLinkKey = "autoloadPictureImageLink";
	private static final String subscriptionPriceMicrosKey = "subscriptionPriceMicros";
	private static final String autoloadPicturePromptKey = "autoloadPicturePrompt";
	private static final String subscriptionPriceKey = "subscriptionPrice";
	private static final String lastShowedDateKey = "lastShowedDate";
	private static final String fullVersionFromSubscriptionKey = "fullVersionFromSubscription";
	private static final String referrerUrlKey = "referrerUrl";
	private static final String referrerDeepLinkHandledKey = "referrerDeepLinkHandled";
	private static final String crashlyticsUserIdKey = "crashlyticsUserId";
	private static final String showGalleryButtonKey = "showGalleryButton";
	private static final String onboardingShowedKey = "onboardingShowed";
	private static final String extraTattoosFcmConfigStateKey = "extraTattoosFcmConfigState";
	private static final String tattooUnlockShareUsedKey = "tattooUnlockShareUsed";
	private static final String favTattoosKey = "favTattoos";
	private static final String extraTattoosTestModeEnabledKey = "extraTattoosTestModeEnabled";
	private static final String appLaunchCountKey = "appLaunchCount";
	private static final String removeWatermarkAdUnlockedKey = "removeWatermarkAdUnlocked";
	private static final String shareFeedbackShowsCountKey = "shareFeedbackShowsCount";
	private static final String shareFeedbackClickedKey = "shareFeedbackClicked";
	private static final String shouldShowTattooUnlockSurveyKey = "shouldShowTattooUnlockSurvey";
	private static final String usersContentAuthorReportedKeyPrefix = "usersContentAuthorReported_";
	private static final String termsOfUseAgreedKey = "termsOfUseAgreed";
	private static final String simpleTutorialEverShowedKey = "simpleTutorialEverShowed";
	private static final String tutorialEverShowedUpdateDoneKey = "tutorialEverShowedUpdateDone";
	private static final String tutorialEverShowedKey = "tutorialEverShowed";
	private static final String photoLoadingAppOpenAdCounterKey = "photoLoadingAppOpenAdCounter";
	private static final String shareExitInterstitialCounterKey = "shareExitInterstitialCounter";
	private static final String usersContentInterstitialCounterKey = "usersContentInterstitialCounter";
	private static final String galleryInterstitialCounterKey = "galleryInterstitialCounter";
	private static final String autoloadProBuyHandlingNeededKey = "autoloadProBuyHandlingNeeded";
	private static final String autoloadNewUsersContentNeededKey = "autoloadNewUsersContentNeeded";
	private static final String tattooReportedKeyPrefix = "tattooReported_";
	private static final String usageSwitchLayerUniqueSentKey = "usageSwitchLayerUniqueSent";

	/**
	 * Returns usage preferences of given context.
	 */
	protected static SharedPreferences getPreferences(Context context) {
		// Going through the application context makes an Activity, a Service or any other Context
		// open the same file, and MODE_PRIVATE limits it to this app.
		return context.getApplicationContext().getSharedPreferences(usagePreferencesName, Context.MODE_PRIVATE);
	}
	
	
	/**
	 * Puts the prompt at the front of the stored history (newest first), trims the list to the
	 * limit and writes it back as a single string. A null limit keeps every entry.
	 */
	public static void addPromptToHistory(Context context, String prompt, Integer historyElementsLimit, boolean noDuplicate) {
		List<String> history = getPromptInputHistory(context);
		if (noDuplicate) {
			// List.remove(Object) drops only the first equal entry, so at most one older copy is
			// removed before the new copy goes to the front.
			history.remove(prompt);
		}
		history.add(0, prompt);
		if (historyElementsLimit != null) {
			// Trims from the end, where the oldest entries are. With a limit of 3 and five entries
			// after the insert, the last two are removed; a limit of 0 also removes the prompt
			// that was just added.
			while (history.size() > historyElementsLimit) {
				history.remove(history.size() - 1);
			}
		}
		// The separator goes between entries and never after the last one, so ["b", "a"] is stored
		// as "b;;;a".
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < history.size() - 1; i++) {
			sb.append(history.get(i));
			sb.append(UsageManager.promptSeparator);
		}
		if (!history.isEmpty()) {
			sb.append(history.get(history.size() - 1));
		}
		getPreferences(context).edit().putString(UsageManager.promptInputHistoryKey, sb.toString()).apply();
	}

	public static List<String> getPromptInputHistory(Context context) {
		String historyStr = getPreferences(context).getString(UsageManager.promptInputHistoryKey, "");
		// The stored string is split back into newest-first entries, and the result is copied into
		// an ArrayList because the list from Arrays.asList cannot grow or shrink, and
		// addPromptToHistory both inserts into and removes from it.
		return new ArrayList<String>(Arrays.asList(historyStr.split(UsageManager.promptSeparator)));
	}

	public static boolean isPromptHistoryEmpty(Context context) {
		String historyStr = getPreferences(context).getString(UsageManager.promptInputHistoryKey, "");
		// Checks the raw stored string without parsing it, so only a missing or empty value counts
		// as an empty history.
		return TextUtils.isEmpty(historyStr);
	}

	public static boolean isProVersionReminderActive(Context context) {
		// Null means no reminder has been recorded yet or the stored text could not be parsed.
		// Either way the reminder counts as inactive.
		Calendar reminderDate = loadDate(context, lastProVersionReminderDateKey);
		if (reminderDate == null) return false;

		// The recorded day is always today or earlier, so the result is true only on the calendar
		// day recordProVersionReminder last ran. From the next day on, the comparison is negative.
		return compareCalendarDays(reminderDate, getNow()) >= 0;
	}
	
	public static void recordProVersionReminder(Context context) {
		// Stores only the day and drops the time, so isProVersionReminderActive can compare by
		// calendar day.
		getPreferences(context).edit().putString(lastProVersionReminderDateKey, formatDate(getNow())).apply();
	}
	
	public static long getSecondsSinceLastShowed(Context context, String id) {
		// When the id was never recorded, the -1 default makes the result roughly the current
		// epoch time in seconds, so an id that was never shown looks as if it was shown very long
		// ago. For example, a value recorded 90,500 ms earlier gives 90, because integer division
		// drops the fraction.
		return (System.currentTimeMillis() - getPreferences(context).getLong(lastShowedDateKey + id, -1)) / 1000;
	}
	
	public static void recordLastShowedDate(Context context, String id) {
		// The key is lastShowedDate followed by the id, so each id keeps its own timestamp.
		getPreferences(context).edit().putLong(lastShowedDateKey + id, System.currentTimeMillis()).apply();
	}
	
	
	private static String formatDate(Calendar calendar) {
		// A new formatter is made on each call because SimpleDateFormat must not be shared between
		// threads. Locale.US keeps the digits ASCII so parseDate can read them back.
		SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern, Locale.US);
		return dateFormat.format(calendar.getTime());
	}
	
	private static Calendar parseDate(String str) throws IllegalArgumentException {
		// The Calendar uses the default time zone, and the parsed date has no time part, so the
		// result falls at local midnight of that day.
		Calendar calendar = Calendar.getInstance();
		try {
			SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern, Locale.US);
			Date date = dateFormat.parse(str);
			calendar.setTime(date);
		} catch (Exception e) {
			// Any parse failure is logged and turned into null, so the declared
			// IllegalArgumentException never reaches callers.
			Log.i("UsageManager", "dateFromString exception: " + e.getMessage());
			return null;
		}
		return calendar;
	}
	
	private static Calendar getNow() {
		return Calendar.getInstance();
	}
	
	private static Calendar loadDate(Context context, String key) {
		// An empty string is the marker for a date that was never recorded, and it gives null
		// without trying to parse.
		String recordedValue = getPreferences(context).getString(key, "");
		if (recordedValue.length() > 0) {
			return parseDate(recordedValue);
		}
		return null;
	}
	
	private static int compareCalendarDays(Calendar c1, Calendar c2) {
		// A new comparator is made per call; it keeps no state.
		return (new CalendarComparator()).compare(c1, c2);
	}
	
	/**
	 * Compares calendars by year, month and day of month only, ignoring the time of day.
	 */
	private static class CalendarComparator implements Comparator<Calendar> {
		@Override
		public int compare(Calendar c1, Calendar c2) {
			// Fields are compared from largest to smallest, and the first difference is returned.
			// Only the sign matters: the same year and month with days 5 and 7 gives -2, meaning
			// c1 is earlier. The zero-based MONTH values keep the correct order.
			if (c1.get(Calendar.YEAR) != c2.get(Calendar.YEAR)) {
				return c1.get(Calendar.YEAR) - c2.get(Calendar.YEAR);
			} else if (c1.get(Calendar.MONTH) != c2.get(Calendar.MONTH)) {
				return c1.get(Calendar.MONTH) - c2.get(Calendar.MONTH);
			} else {
				return c1.get(Calendar.DAY_OF_MONTH) - c2.get(Calendar.DAY_OF_MONTH);
			}
		}
	}

	/**
	 * Made on the first call with a random UUID and stored, so later calls return the same id. A
	 * stored empty string counts as missing and is replaced.
	 */
	public static String getOrCreateUserId(Context context) {
		String userId = getPreferences(context).getString(userIdKey, "");
		if (TextUtils.isEmpty(userId)) {
			userId = UUID.randomUUID().toString();
			getPreferences(context).edit().putString(userIdKey, userId).apply();
		}
		return userId;
	}
	
	public static void addUnlockedTattoo(Context context, String tattooId) {
		SharedPreferences prefs = getPreferences(context);
		String old = prefs.getString(unlockedTattoosKey, "");
		// Appends to the stored string without checking for duplicates. Stored "a" plus id "b"
		// becomes "a;b", and adding "b" again gives "a;b;b".
		prefs.edit().putString(unlockedTattoosKey, old + (old.length() > 0 ? itemSeparator : "") + tattooId).apply();
		// Rebuilds the cache from the string just written so isUnlockedTattoo sees the new id at
		// once. apply() updates the in-memory preferences right away, before the disk write
		// finishes.
		loadUnlockedTattoos(context);
	}

	private static void loadUnlockedTattoos(Context context) {
		unlockedTattoosCache = splitToSet(getPreferences(context).getString(unlockedTattoosKey, ""));
	}
	
	public static boolean isUnlockedTattoo(Context context, String tattooId) {
		// Lazy load on first use; later calls read only the cached set.
		if (unlockedTattoosCache == null) loadUnlockedTattoos(context);
		return unlockedTattoosCache.contains(tattooId);
	}

	public static int getUnlockedTattooCount(Context context) {
		if (unlockedTattoosCache == null) loadUnlockedTattoos(context);
		// Counts distinct ids, because the set drops repeats: the stored "a;b;b" gives 2.
		return unlockedTattoosCache.size();
	}
	
	public static void saveFavTattoosFromList(Context context, List<BlogPictureItem> items) {
		List<String> tattooIds = new ArrayList<String>();
		for(BlogPictureItem item : items) {
			// Only items that implement AdStateListener supply a name. Any other BlogPictureItem
			// is skipped, and the list order is kept in the stored string.
			if(item instanceof AdStateListener) {
				tattooIds.add(((AdStateListener)item).getName());
			}
		}
		saveFavTattoos(context, tattooIds);
	}
	
	public static void saveFavTattoos(Context context, Collection<String> names) {
		// Replaces the whole stored list. An empty collection stores an empty string, which reads
		// back as an empty set.
		String joined = joinWithSemicolon(names);
		getPreferences(context).edit().putString(favTattoosKey, joined).apply();
	}
	
	public static void addFavTattoo(Context context, String tattooId) {
		Set<String> favTattoos = getFavTattoos(context);
		// Read, change, write of the whole set. An id that is already present keeps its place, and
		// a new id goes at the end.
		favTattoos.add(tattooId);
		saveFavTattoos(context, favTattoos);
	}
	
	public static void removeFavTattoo(Context context, String tattooId) {
		Set<String> favTattoos = getFavTattoos(context);
		// Removing an id that is not present leaves the set unchanged, and the same string is
		// written back.
		favTattoos.remove(tattooId);
		saveFavTattoos(context, favTattoos);
	}
	
	public static Set<String> getFavTattoos(Context context) {
		String s = getPreferences(context).getString(favTattoosKey, "");
		// Parsed again on every call, so callers get a new set they can change without affecting
		// what is stored.
		return splitToSet(s);
	}
	
	public static boolean isFavTattoo(Context context, String tattooId) {
		return getFavTattoos(context).contains(tattooId);
	}
	
	private static Set<String> splitToSet(String s) {
		Set<String> result = new LinkedHashSet<String>();
		// The empty check is needed because "".split(";") returns one empty string, which would
		// put "" in the set.
		if (s.length() > 0) {
			String[] sepSplit = s.split(itemSeparator);
			for (String item : sepSplit) {
				// LinkedHashSet keeps the first-seen order and drops repeats: "a;b;a" gives {a,
				// b}.
				result.add(item);
			}
		}
		return result;
	}
	
	private static String joinWithSemicolon(Collection<String> strings) {
		StringBuilder sb = new StringBuilder();
		for (String item : strings) {
			// A separator is added after every item, and the last one is cut off below: ["a", "b"]
			// becomes "a;b;" and then "a;b".
			sb.append(item).append(itemSeparator);
		}
		// This removes exactly one char, which works because itemSeparator is one character long.
		// An empty collection leaves the builder empty and returns "".
		if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
		return sb.toString();
	}

	public static void recordNewTattooInstallDates(Context context, List<AdStateListener> newAdStateListeners) {
		SharedPreferences prefs = getPreferences(context);
		SharedPreferences.Editor edit = prefs.edit();
		String dateStr = formatDate(getNow());
		for (AdStateListener adStateListener : newAdStateListeners) {
			// Only entries flagged as new are dated. Others are skipped even if they have no date
			// yet.
			if (adStateListener.isNew()) {
				String key = newTattooInstallDateKeyPrefix + adStateListener.getName();
				// Keeps the first recorded day. A tattoo reported as new on several days keeps the
				// date of its first report.
				if (!prefs.contains(key))
					edit.putString(key, dateStr);
			}
		}
		// One editor collects every date, so all of them are applied together in one write.
		edit.apply();
	}
	
	public static float getDaysSinceTattooInstall(Context context, String tattooName) {
		Calendar installDate = loadDate(context, newTattooInstallDateKeyPrefix + tattooName);
		// A tattoo with no recorded date, or one that cannot be parsed, counts as installed zero
		// days ago.
		if (installDate == null) return 0;
		// Fractional days since local midnight of the install day. A tattoo recorded on any hour
		// yesterday gives about 1.5 at noon today.
		return (getNow().getTimeInMillis() - installDate.getTimeInMillis()) / ((float) millisPerDay);
	}
	
	public static int getAppLaunchCount(Context context) {
		return getPreferences(context).getInt(appLaunchCountKey, 0);
	}
	
	public static void incrementAppLaunchCount(Context context) {
		SharedPreferences prefs = getPreferences(context);
		// Read, then write the value plus one. The count starts at 0, so the first call stores 1.
		prefs.edit().putInt(appLaunchCountKey, getAppLaunchCount(context) + 1).apply();
	}
	
	public static ExtraTattoosState getExtraTattoosFcmConfigState(Context context) {
		String str = getPreferences(context).getString(extraTattoosFcmConfigStateKey, "");
		try {
			// Enum.valueOf throws IllegalArgumentException for the empty default and for any
			// unknown name, and both cases become UNKNOWN.
			return ExtraTattoosState.valueOf(str);
		} catch (IllegalArgumentException e) {
			return ExtraTattoosState.UNKNOWN;
		}
	}
	
	public static void setExtraTattoosFcmConfigState(Context context, ExtraTattoosState state) {
		// name() is stored so getExtraTattoosFcmConfigState can turn it back with valueOf.
		getPreferences(context).edit().putString(extraTattoosFcmConfigStateKey, state.name()).apply();
	}
	
	
	public static void setExtraTattoosTestModeEnabled(Context context, boolean enabled) {
		getPreferences(context).edit().putBoolean(extraTattoosTestModeEnabledKey, enabled).apply();
	}
	
	public static boolean getExtraTattoosTestModeEnabled(Context context) {
		return getPreferences(context).getBoolean(extraTattoosTestModeEnabledKey, false);
	}
	
	private static void setExtraTattoosDownloadedDiff(Context context, int diff) {
		SharedPreferences prefs = getPreferences(context);
		// Only setExtraTattoosDownloadedCount calls this, so the diff always goes with a change to
		// the stored count.
		prefs.edit().putInt(extraTattoosDownloadedDiffKey, diff).apply();
	}
	
	public static int getExtraTattoosDownloadedDiff(Context context) {
		return getPreferences(context).getInt(extraTattoosDownloadedDiffKey, 0);
	}
	
	public static void setExtraTattoosDownloadedCount(Context context, int count) {
		// The diff must be taken before the new count is stored, because it is measured against
		// the previous count. A previous 10 and a new 14 store a diff of 4, and a drop to 8 stores
		// -2.
		setExtraTattoosDownloadedDiff(context, count - getExtraTattoosDownloadedCount(context));
		getPreferences(context).edit().putInt(extraTattoosDownloadedCountKey, count).apply();
	}
	
	public static int getExtraTattoosDownloadedCount(Context context) {
		return getPreferences(context).getInt(extraTattoosDownloadedCountKey, 0);
	}
	
	public static void setShowExtraTattoosDownloadedDialog(Context context, boolean show) {
		getPreferences(context).edit().putBoolean(showExtraTattoosDownloadedDialogKey, show).apply();
	}
	
	public static boolean getShowExtraTattoosDownloadedDialog(Context context) {
		return getPreferences(context).getBoolean(showExtraTattoosDownloadedDialogKey, false);
	}
	
	public static void setPromotionTattoos(Context context, String... tattooIds) {
		// Varargs are joined in the order given. Calling with no ids stores an empty string, which
		// reads back as an empty set.
		String tattooIdsAsString = joinWithSemicolon(Arrays.asList(tattooIds));
		getPreferences(context).edit().putString(promotionTattoosKey, tattooIdsAsString).apply();
	}
	public static Set<String> getPromotionTattoos(Context context) {
		String tattooIdsAsStr = getPreferences(context).getString(promotionTattoosKey, "");
		return splitToSet(tattooIdsAsStr);
	}
	public static void setPromotionTattoosUpdateNeeded(Context context, boolean updateNeeded) {
		getPreferences(context).edit().putBoolean(promotionTattoosUpdateNeededKey, updateNeeded).apply();
	}
	/**
	 * Default is TRUE
	 */
	public static boolean getPromotionTattoosUpdateNeeded(Context context) {
		// A missing value reads as true, so a fresh install asks for a promotion update until the
		// flag is set to false.
		return getPreferences(context).getBoolean(promotionTattoosUpdateNeededKey, true);
	}
	public static void setLastPromotionUpdateTime(Context context, long timeMs) {
		getPreferences(context).edit().putLong(lastPromotionUpdateTimeKey, timeMs).apply();
	}
	public static long getLastPromotionUpdateTime(Context context) {
		// 0 stands for a time that was never recorded, which is the oldest possible value.
		return getPreferences(context).getLong(lastPromotionUpdateTimeKey, 0);
	}
	
	public static void setUsersContentSystemGalleryDialogShowed(Context context, boolean showed) {
		getPreferences(context).edit().putBoolean(usersContentSystemGalleryDialogShowedKey, showed).apply();
	}
	public static boolean getUsersContentSystemGalleryDialogShowed(Context context) {
		return getPreferences(context).getBoolean(usersContentSystemGalleryDialogShowedKey, false);
	}

	public static void setUsersContentTermsDialogShowed(Context context, boolean showed) {
		getPreferences(context).edit().putBoolean(usersContentTermsDialogShowedKey, showed).apply();
	}
	public static boolean getUsersContentTermsDialogShowed(Context context) {
		return getPreferences(context).getBoolean(usersContentTermsDialogShowedKey, false);
	}
	
	public static void incrementLeftDrawerOptionUsageCount(Context context, NavigationDrawer.DrawerOption drawerOption) {
		int count = getLeftDrawerOptionUsageCount(context, drawerOption);
		// The key uses the enum ordinal and not the name, so reordering the DrawerOption constants
		// would link stored counts to different options.
		getPreferences(context).edit().putInt(leftDrawerOptionUsageCountKeyPrefix + drawerOption.ordinal(), count + 1).apply();
	}
	public static int getLeftDrawerOptionUsageCount(Context context, NavigationDrawer.DrawerOption drawerOption) {
		// Options that were never used read as 0.
		return getPreferences(context).getInt(leftDrawerOptionUsageCountKeyPrefix + drawerOption.ordinal(), 0);
	}
	

	public static void setUsageDeleteUniqueSent(Context context, boolean sent) {
		getPreferences(context).edit().putBoolean(usageDeleteUniqueSentKey, sent).apply();
	}
	public static boolean getUsageDeleteUniqueSent(Context context) {
		// Stays false until setUsageDeleteUniqueSent stores true, and stays true after that unless
		// it is set back.
		return getPreferences(context).getBoolean(usageDeleteUniqueSentKey, false);
	}
	
	public static void setUsageUndoAddUniqueSent(Context context, boolean sent) {
		getPreferences(context).edit().putBoolean(usageUndoAddUniqueSentKey, sent).apply();
	}
	public static boolean getUsageUndoAddUniqueSent(Context context) {
		return getPreferences(context).getBoolean(usageUndoAddUniqueSentKey, false);
	}

    public static void setTiktokInstallReferrerFound(Context context, boolean found) {
        getPreferences(context).edit().putBoolean(tiktokInstallReferrerFoundKey, found).apply();
    }

    public static boolean getTiktokInstallReferrerFound(Context context) {
        return getPreferences(context).getBoolean(tiktokInstallReferrerFoundKey, false);
    }

	public static void setUnlockItemPriceMicros(Context context, long price) {
		// A price in micros, kept as a long. The 0 default from the getter means no price has been
		// stored.
		getPreferences(context).edit().putLong(unlockItemPriceMicrosKey, price).apply();
	}

	public static long getUnlockItemPriceMicros(Context context) {
		return getPreferences(context).getLong(unlockItemPriceMicrosKey, 0L);
	}

	public static int getNsfwReportsSentCounter(Context context) {
		return getPreferences(context).getInt(nsfwReportsSentCounterKey, 0);
	}

	public static void incrementNsfwReportsSentCounter(Context context) {
		SharedPreferences prefs = getPreferences(context);
		prefs.edit().putInt(nsfwReportsSentCounterKey, getNsfwReportsSentCounter(context) + 1).apply();
	}

	public static boolean getAltSubscriptionTrialAvailable(Context context) {
		return getPreferences(context).getBoolean(altSubscriptionTrialAvailableKey, false);
	}

	public static void setAltSubscriptionTrialAvailable(Context context, boolean available) {
		getPreferences(context).edit().putBoolean(altSubscriptionTrialAvailableKey, available).apply();
	}

	public static void setAltSubscriptionPrice(Context context, String price) {
		getPreferences(context).edit().putString(altSubscriptionPriceKey, price).apply();
	}

	public static String getAltSubscriptionPrice(Context context) {
		// Null means billing has not supplied a price yet. An empty string is stored as given and
		// is not treated as missing.
		return getPreferences(context).getString(altSubscriptionPriceKey, null);
	}

	public static void setAltSubscriptionPriceMicros(Context context, long price) {
		getPreferences(context).edit().putLong(altSubscriptionPriceMicrosKey, price).apply();
	}

	public static long getAltSubscriptionPriceMicros(Context context) {
		// 0 until a micros price is stored.
		return getPreferences(context).getLong(altSubscriptionPriceMicrosKey, 0L);
	}

	public static void setUnlockItemPrice(Context context, String price) {
		getPreferences(context).edit().putString(unlockItemPriceKey, price).apply();
	}

	public static String getUnlockItemPrice(Context context) {
		// Null until a price string is stored.
		return getPreferences(context).getString(unlockItemPriceKey, null);
	}

	public static void setFullVersionFromAltSubscription(Context context, boolean fullVersionFromAltSubscription) {
		getPreferences(context).edit().putBoolean(fullVersionFromAltSubscriptionKey, fullVersionFromAltSubscription).apply();
	}

	public static boolean getFullVersionFromAltSubscription(Context context) {
		return getPreferences(context).getBoolean(fullVersionFromAltSubscriptionKey, false);
	}

	public static void setBasephotosLru(Context context, String lru) {
		getPreferences(context).edit().putString(basephotosLruKey, lru).apply();
	}

	public static String getBasephotosLru(Context context) {
		// Stored and returned as an opaque string. Null means nothing has been saved yet.
		return getPreferences(context).getString(basephotosLruKey, null);
	}

	public static boolean getBlogPicturesUpdateEverDone(Context context) {
		return getPreferences(context).getBoolean(blogPicturesUpdateEverDoneKey, false);
	}

	public static void setBlogPicturesUpdateEverDone(Context context, boolean blogPicturesUpdateEverDone) {
		getPreferences(context).edit().putBoolean(blogPicturesUpdateEverDoneKey, blogPicturesUpdateEverDone).apply();
	}

	public static void setAutoloadPicturePrompt(Context context, String prompt) {
		getPreferences(context).edit().putString(autoloadPicturePromptKey, prompt).apply();
	}

	public static String getAutoloadPicturePrompt(Context context) {
		// Null when no prompt is waiting. The value stays stored until a later call replaces it.
		return getPreferences(context).getString(autoloadPicturePromptKey, null);
	}

	public static void setAutoloadPictureImageLink(Context context, String picture) {
		getPreferences(context).edit().putString(autoloadPictureImageLinkKey, picture).apply();
	}

	public static String getAutoloadPictureImageLink(Context context) {
		// Null when no image link is waiting. Setting null stores null, so the getter returns to
		// its default.
		return getPreferences(context).getString(autoloadPictureImageLinkKey, null);
	}

	public static void setAutoloadProBuyHandlingNeeded(Context context, boolean proBuyHandlingNeeded) {
		getPreferences(context).edit().putBoolean(autoloadProBuyHandlingNeededKey, proBuyHandlingNeeded).apply();
	}

	public static boolean getAutoloadProBuyHandlingNeeded(Context context) {
		return getPreferences(context).getBoolean(autoloadProBuyHandlingNeededKey, false);
	}

	public static void setAutoloadNewUsersContentNeeded(Context context, boolean newUsersContentNeeded) {
		getPreferences(context).edit().putBoolean(autoloadNewUsersContentNeededKey, newUsersContentNeeded).apply();
	}

	public static boolean getAutoloadNewUsersContentNeeded(Context context) {
		return getPreferences(context).getBoolean(autoloadNewUsersContentNeededKey, false);
	}

	public static boolean getFullVersionFromSubscription(Context context) {
		return getPreferences(context).getBoolean(fullVersionFromSubscriptionKey, false);
	}

	public static void setFullVersionFromSubscription(Context context, boolean fullVersionFromSubscription) {
		getPreferences(context).edit().putBoolean(fullVersionFromSubscriptionKey, fullVersionFromSubscription).apply();
	}

	public static void resetAutoloadFlags(Context context) {
		// Clears both autoload flags. The prompt and image link set above are left as they are.
		setAutoloadProBuyHandlingNeeded(context, false);
		setAutoloadNewUsersContentNeeded(context, false);
	}

	public static String getSubscriptionPrice(Context context) {
		// Null until billing supplies the main subscription price.
		return getPreferences(context).getString(subscriptionPriceKey, null);
	}

	public static void setSubscriptionPrice(Context context, String subscriptionPrice) {
		getPreferences(context).edit().putString(subscriptionPriceKey, subscriptionPrice).apply();
	}

	public static long getSubscriptionPriceMicros(Context context) {
		// 0 until a micros price is stored for the main subscription.
		return getPreferences(context).getLong(subscriptionPriceMicrosKey, 0L);
	}

	public static void setSubscriptionPriceMicros(Context context, long subscriptionPriceMicros) {
		getPreferences(context).edit().putLong(subscriptionPriceMicrosKey, subscriptionPriceMicros).apply();
	}

	public static void setSubscriptionTrialAvailable(Context context, boolean available) {
		getPreferences(context).edit().putBoolean(subscriptionTrialAvailableKey, available).apply();
	}

	public static boolean getSubscriptionTrialAvailable(Context context) {
		// False until billing stores true.
		return getPreferences(context).getBoolean(subscriptionTrialAvailableKey, false);
	}

	public static void setSubscriptionTrialDays(Context context, int days) {
		getPreferences(context).edit().putInt(subscriptionTrialDaysKey, days).apply();
	}

	/**
	 * The main subscription's free-trial length; 0 while billing offers no trial.
	 */
	public static int getSubscriptionTrialDays(Context context) {
		return getPreferences(context).getInt(subscriptionTrialDaysKey, 0);
	}

	/**
	 * True while billing has marked the main or the alternative subscription active.
	 */
	public static boolean hasActiveSubscription(Context context) {
		return getFullVersionFromSubscription(context) || getFullVersionFromAltSubscription(context);
	}

	public static void setReferrerUrl(Context context, String url) {
		getPreferences(context).edit().putString(referrerUrlKey, url).apply();
	}

	public static String getReferrerUrl(Context context) {
		return getPreferences(context).getString(referrerUrlKey, null);
	}

	public static void setTutorialEverShowed(Context context, boolean tutorialEverShowed) {
		getPreferences(context).edit().putBoolean(tutorialEverShowedKey, tutorialEverShowed).apply();
	}

	public static boolean getTutorialEverShowed(Context context) {
		return getPreferences(context).getBoolean(tutorialEverShowedKey, false);
	}

	public static void setTutorialEverShowedUpdateDone(Context context, boolean updated) {
		getPreferences(context).edit().putBoolean(tutorialEverShowedUpdateDoneKey, updated).apply();
	}

	public static boolean getTutorialEverShowedUpdateDone(Context context) {
		return getPreferences(context).getBoolean(tutorialEverShowedUpdateDoneKey, false);
	}

	public static void setSimpleTutorialEverShowed(Context context, boolean simpleTutorialEverShowed) {
		getPreferences(context).edit().putBoolean(simpleTutorialEverShowedKey, simpleTutorialEverShowed).apply();
	}

	public static boolean getSimpleTutorialEverShowed(Context context) {
		return getPreferences(context).getBoolean(simpleTutorialEverShowedKey, false);
	}

	public static boolean getTermsOfUseAgreed(Context context) {
		return getPreferences(context).getBoolean(termsOfUseAgreedKey, false);
	}

	public static void setTermsOfUseAgreed(Context context, boolean termsOfUseAgreed) {
		getPreferences(context).edit().putBoolean(termsOfUseAgreedKey, termsOfUseAgreed).apply();
	}

	public static boolean getUsersContentAuthorReported(Context context, String userId) {
		return getPreferences(context).getBoolean(usersContentAuthorReportedKeyPrefix + userId, false);
	}

	public static void setUsersContentAuthorReported(Context context, String userId, boolean reported) {
		getPreferences(context).edit().putBoolean(usersContentAuthorReportedKeyPrefix + userId, reported).apply();
	}

	public static boolean getShouldShowTattooUnlockSurvey(Context context) {
		// Unlike most flags here, a missing value reads as true.
		return getPreferences(context).getBoolean(shouldShowTattooUnlockSurveyKey, true);
	}

	public static void setShouldShowTattooUnlockSurvey(Context context, boolean shouldShowTattooUnlockSurvey) {
		getPreferences(context).edit().putBoolean(shouldShowTattooUnlockSurveyKey, shouldShowTattooUnlockSurvey).apply();
	}

	public static boolean getRemoveWatermarkAdUnlocked(Context context) {
		return getPreferences(context).getBoolean(removeWatermarkAdUnlockedKey, false);
	}

	public static void setRemoveWatermarkAdUnlocked(Context context, boolean removeWatermarkAdUnlocked) {
		getPreferences(context).edit().putBoolean(removeWatermarkAdUnlockedKey, removeWatermarkAdUnlocked).apply();
	}

	public static int getShareFeedbackShowsCount(Context context) {
		return getPreferences(context).getInt(shareFeedbackShowsCountKey, 0);
	}

	public static void setShareFeedbackShowsCount(Context context, int showsCount) {
		// Stores the count as given, which also lets a caller reset it.
		getPreferences(context).edit().putInt(shareFeedbackShowsCountKey, showsCount).apply();
	}

	public static void incrementShareFeedbackShowsCount(Context context) {
		// Read, then write the value plus one, starting from 0.
		setShareFeedbackShowsCount(context, getShareFeedbackShowsCount(context) + 1);
	}

	public static boolean getShareFeedbackClicked(Context context) {
		return getPreferences(context).getBoolean(shareFeedbackClickedKey, false);
	}

	public static void setShareFeedbackClicked(Context context, boolean shareFeedbackClicked) {
		getPreferences(context).edit().putBoolean(shareFeedbackClickedKey, shareFeedbackClicked).apply();
	}

	public static Boolean getShowGalleryButton(Context context) {
		// A tri-state kept as an int: -1 or any other negative is null (not set), 0 is false, and
		// any positive value is true.
		int result = getPreferences(context).getInt(showGalleryButtonKey, -1);
		if(result < 0) {
			return null;
		}
		return  result != 0;
	}

	public static void setShowGalleryButton(Context context, Boolean showGalleryButton) {
		// Null maps to -1, so a later read returns null again and not false.
		int val = showGalleryButton == null ? -1 : showGalleryButton ? 1 : 0;
		getPreferences(context).edit().putInt(showGalleryButtonKey, val).apply();
	}

	public static String getOrCreateCrashlyticsUserId(Context context) {
		String userId = getPreferences(context).getString(crashlyticsUserIdKey, "");
		if (TextUtils.isEmpty(userId)) {
			// Made once with a "user" prefix and 16 random characters from AppUtils, then stored.
			// It is kept apart from the UUID from getOrCreateUserId.
			userId = "user" + AppUtils.generateRandomString(16);
			getPreferences(context).edit().putString(crashlyticsUserIdKey, userId).apply();
		}
		return userId;
	}

	public static void setReferrerDeepLinkHandled(Context context, boolean referrerDeepLinkHandled) {
		getPreferences(context).edit().putBoolean(referrerDeepLinkHandledKey, referrerDeepLinkHandled).apply();
	}

	public static boolean getReferrerDeepLinkHandled(Context context) {
		return getPreferences(context).getBoolean(referrerDeepLinkHandledKey, false);
	}

	public static boolean checkCommonFlag(Context context) {
		// Delegates to CommonPreferences and does not read the usage preferences file at all.
		return CommonPreferences.getCommonFlag(context);
	}

	public static void setCommonFlag(Context context, boolean flag) {
		// Writes through CommonPreferences and not through getPreferences.
		CommonPreferences.setCommonFlag(context, flag);
	}

	public static long getUsersContentInterstitialCounter(Context context) {
		// Stored as a long, starting at 0.
		return getPreferences(context).getLong(usersContentInterstitialCounterKey, 0L);
	}

	public static long getGalleryInterstitialCounter(Context context) {
		return getPreferences(context).getLong(galleryInterstitialCounterKey, 0L);
	}

	public static void incrementUsersContentInterstitialCounter(Context context) {
		// Read, then write the value plus one under the same key. The gallery, share-exit and
		// app-open counters below work the same way, each with its own key.
		long counter = getUsersContentInterstitialCounter(context);
		counter = counter + 1;
		getPreferences(context).edit().putLong(usersContentInterstitialCounterKey, counter).apply();
	}

	public static void incrementGalleryInterstitialCounter(Context context) {
		long counter = getGalleryInterstitialCounter(context);
		counter = counter + 1;
		getPreferences(context).edit().putLong(galleryInterstitialCounterKey, counter).apply();
	}

	public static long getShareExitInterstitialCounter(Context context) {
		return getPreferences(context).getLong(shareExitInterstitialCounterKey, 0L);
	}

	public static void incrementShareExitInterstitialCounter(Context context) {
		long counter = getShareExitInterstitialCounter(context);
		counter = counter + 1;
		getPreferences(context).edit().putLong(shareExitInterstitialCounterKey, counter).apply();
	}

	public static long getPhotoLoadingAppOpenAdCounter(Context context) {
		// 0 until the first increment.
		return getPreferences(context).getLong(photoLoadingAppOpenAdCounterKey, 0L);
	}

	public static void incrementPhotoLoadingAppOpenAdCounter(Context context) {
		long counter = getPhotoLoadingAppOpenAdCounter(context);
		counter = counter + 1;
		getPreferences(context).edit().putLong(photoLoadingAppOpenAdCounterKey, counter).apply();
	}

	public static void setUsageSwitchLayerUniqueSent(Context context, boolean usageSwitchLayerUniqueSent) {
		getPreferences(context).edit().putBoolean(usageSwitchLayerUniqueSentKey, usageSwitchLayerUniqueSent).apply();
	}

	public static boolean getUsageSwitchLayerUniqueSent(Context context) {
		return getPreferences(context).getBoolean(usageSwitchLayerUniqueSentKey, false);
	}

	public static void setTattooReported(Context context, String tattooId, boolean reported) {
		// One key per tattoo id, so marking one tattoo leaves the others unchanged.
		getPreferences(context).edit().putBoolean(tattooReportedKeyPrefix + tattooId, reported).apply();
	}
	public static boolean isTattooReported(Context context, String tattooId) {
		// Ids that were never marked read as not reported.
		return getPreferences(context).getBoolean(tattooReportedKeyPrefix + tattooId, false);
	}

	public static void setTattooUnlockShareUsed(Context context, boolean tattooUnlockShareUsed) {
		getPreferences(context).edit().putBoolean(tattooUnlockShareUsedKey, tattooUnlockShareUsed).apply();
	}

	public static boolean getTattooUnlockShareUsed(Context context) {
		// False until setTattooUnlockShareUsed stores true.
		return getPreferences(context).getBoolean(tattooUnlockShareUsedKey, false);
	}
}
