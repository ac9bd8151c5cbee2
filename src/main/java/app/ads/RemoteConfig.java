/*
 * Keeps ad intervals, click limits, notification hours and feature flags in one shared instance.
 * The values are seeded from SearchCacheManager and refreshed from the remote config service. The
 * constructor, run once by the static block, reads each cached value with a fallback, writes it
 * back and copies it into a field. fetchConfig chains a fetch step and an activation step; its
 * completion listener then checks the remote values, stores the accepted ones in both cache and
 * fields, and calls onDone. A failed task or a non-positive version goes through retryFetch, which
 * shares retryCount with fetchConfig.
 */
package app.ads;

import app.core.cache.SearchCacheManager;
import app.debug.DebugLog;
import b.f.c.b.Extensions;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import org.json.JSONException;

/**
 * Quản lý Remote Config tải từ Firebase và đồng bộ dữ liệu với cache.
 */

public final class RemoteConfig {
    public static final Companion Companion;
    public static RemoteConfig instance;

    public boolean activeOnline = true;
    public int versionCode = 1;

    public String appVersion = "1.0.0";

    /**
     * The interval fields hold seconds, as InterstitialAdManager multiplies interInterval by 1000.
     * The constructor overwrites each initializer here with the value it gets from the cache.
     */
    public long interInterval = 300L;
    public long interFailInterval = 150L;
    public long rewardInterval = 60L;
    /**
     * openFailInterval also serves as the reward cooldown after a failed load or show, in
     * RewardedLoadCallback and RewardedFullScreenCallback.
     */
    public long openFailInterval = 150L;
    public long openInterval = 300L;
    public HourList hourShowNotification;

    public int maxClickPerDay;

    /**
     * Set to 5 in the constructor, this caps the number of consecutive attempts that retryFetch
     * allows.
     */
    public final int maxRetries;
    public int keyRateOfItem;
    public int forceUpdateVersion;
    public boolean adActiveVersion;
    public boolean fastStart;
    public boolean activeTopChart;
    /**
     * Counts consecutive failed attempts. It is reset to 0 after a successful update, or when
     * retryFetch gives up.
     */
    public int retryCount;

    /**
     * Wraps the mutable hour list. parseHours and the constructor add to this list object rather
     * than replacing it.
     */
    public static final class HourList {
        public ArrayList<Integer> hours;

        public HourList(ArrayList<Integer> hours) {
            this.hours = hours;
        }

        /**
         * When bit 1 of mask is set, the hours argument is ignored and a new empty list is used.
         * For example, HourList(null, 1, null) gives an empty list, and HourList(list, 0, null)
         * keeps list.
         */
        public HourList(ArrayList hours, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? new ArrayList() : hours);
        }

        /**
         * Same as passing mask 1, so the list starts empty and is never null.
         */
        public HourList() {
            this(null, 1, null);
        }
    }

    static {
        // Creating instance here runs the constructor, so the first use of RemoteConfig already
        // performs all of the constructor's cache reads and writes.
        Companion = new Companion(null);
        instance = new RemoteConfig();
    }

    /**
     * Each Integer taken from data is passed to Extensions.addUnlessAny together with the current hour list and a
     * filter for that same hour. The list object itself is never replaced. Parts that give no
     * Integer are skipped, and any exception ends the loop and is dropped.
     */
    public static final void parseHours(RemoteConfig config, String data) {
        try {
            // Example: "8-20-x" splits into "8", "20" and "x"; "x" gives no Integer, so only 8 and
            // 20 are passed to addUnlessAny.
            Iterable<String> parts = StringsKt.split(data, new String[]{"-"}, false, 0);
            ArrayList<Integer> hours = new ArrayList<>();
            for (String part : parts) {
                Integer hour = StringsKt.toIntOrNull(part);
                if (hour != null) {
                    hours.add(hour);
                }
            }
            HourList hourList = config.hourShowNotification;
            for (Integer hourValue : hours) {
                int hour = hourValue.intValue();
                Extensions.addUnlessAny(hourList.hours, hour, new IntEqualsFilter(hour));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds a first hour list that offers 20 through addUnlessAny. Then, for each setting, it
     * reads the cache with a fallback, puts the result back under the same key and assigns the
     * field. appVersion is the only field here not taken from the cache. hourShowNotification is
     * replaced near the end by the cached HourList, whose fallback is a new list holding 20.
     */
    public RemoteConfig() {
        HourList hourList = new HourList(null, 1, null);
        final Integer defaultHour = 20;
        Extensions.addUnlessAny(hourList.hours, defaultHour, new IntEqualsPredicate(defaultHour));
        this.hourShowNotification = hourList;
        this.maxClickPerDay = 3;
        // 5 is the fallback for both max_click_per_day and key_rate_of_item. maxClickPerDay holds
        // 3 only until the cached value replaces it.
        Integer defaultCount = 5;
        this.maxRetries = 5;
        this.keyRateOfItem = 5;
        SearchCacheManager.Companion companion = SearchCacheManager.Companion;
        // Each read is followed at once by a put of the same value under the same key, so
        // construction writes every key it reads.
        boolean adActive = companion.getInstance().get("ad_active_version", boolean.class, Boolean.FALSE);
        companion.getInstance().put("ad_active_version", adActive);
        this.adActiveVersion = adActive;
        boolean fast = companion.getInstance().get("fast_start", boolean.class, Boolean.FALSE);
        companion.getInstance().put("fast_start", fast);
        this.fastStart = fast;
        boolean online = companion.getInstance().get("active_active_online", boolean.class, Boolean.TRUE);
        companion.getInstance().put("active_active_online", online);
        this.activeOnline = online;
        int version = companion.getInstance().get("version_code", int.class, 9);
        companion.getInstance().put("version_code", version);
        this.versionCode = version;
        long reward = companion.getInstance().get("interval_reward_ad_min", long.class, 180L);
        companion.getInstance().put("interval_reward_ad_min", reward);
        this.rewardInterval = reward;
        long open = companion.getInstance().get("interval_open_ad_sec", long.class, 10800L);
        companion.getInstance().put("interval_open_ad_sec", open);
        this.openInterval = open;
        // The fallbacks passed to get differ from the field initializers; for example, 600 here
        // versus 300 above. The fallback is what the field holds after construction if the cache
        // returns it.
        long inter = companion.getInstance().get("interval_inter_ad_sec", long.class, 600L);
        companion.getInstance().put("interval_inter_ad_sec", inter);
        this.interInterval = inter;
        long interFail = companion.getInstance().get("interval_inter_ad_fail_sec", long.class, 300L);
        companion.getInstance().put("interval_inter_ad_fail_sec", interFail);
        this.interFailInterval = interFail;
        long openFail = companion.getInstance().get("interval_open_ad_fail_sec", long.class, 9000L);
        companion.getInstance().put("interval_open_ad_fail_sec", openFail);
        this.openFailInterval = openFail;
        int forceUpdate = companion.getInstance().get("force_update_app_9", int.class, 0);
        companion.getInstance().put("force_update_app_9", forceUpdate);
        this.forceUpdateVersion = forceUpdate;
        HourList savedHours = companion.getInstance().get("hour_show_notification", HourList.class, new HourList(CollectionsKt.arrayListOf(defaultHour)));
        companion.getInstance().put("hour_show_notification", savedHours);
        this.hourShowNotification = savedHours;
        int maxClick = companion.getInstance().get("max_click_per_day", int.class, defaultCount);
        companion.getInstance().put("max_click_per_day", maxClick);
        this.maxClickPerDay = maxClick;
        int keyRate = companion.getInstance().get("key_rate_of_item", int.class, defaultCount);
        companion.getInstance().put("key_rate_of_item", keyRate);
        this.keyRateOfItem = keyRate;
        boolean topChart = companion.getInstance().get("active_top_chart", boolean.class, Boolean.FALSE);
        companion.getInstance().put("active_top_chart", topChart);
        this.activeTopChart = topChart;
    }

    /**
     * With maxRetries 5, failures raise retryCount through 1 to 4, and each of those fetches
     * again. The fifth failure reaches 5, resets the count and runs onDone. That makes five
     * attempts in total before onDone runs without new values.
     */
    public static final void retryFetch(RemoteConfig config, final Function0<Unit> onDone) {
        config.retryCount++;
        if (config.retryCount < config.maxRetries) {
            config.fetchConfig(onDone);
            return;
        }
        config.retryCount = 0;
        if (onDone != null) {
            onDone.invoke();
        }
    }

    /**
     * Builds a chain of Tasks: the first task of fetchHandler.f continues through g_2 on the
     * fetchHandler.c executor, then goes through two onSuccessTask steps. A failure at any step
     * skips the later success steps and reaches the completion listener as an unsuccessful task.
     */
    public final void fetchConfig(final Function0<Unit> onDone) {
        b.f.d.u.i.k_2 fetchHandler = b.f.d.u.d_2.a().f;
        fetchHandler.f.b().continueWithTask(fetchHandler.c, new b.f.d.u.i.g_2(fetchHandler, 900L)).onSuccessTask(b.f.d.u.c.a).onSuccessTask(new SuccessContinuation<Void, Boolean>() {
            @Override
            public final Task<Boolean> then(Void unused) {
                // Activation ends before the listener below reads the values.
                b.f.d.u.d_2 firebaseConfig = b.f.d.u.d_2.a();
                // whenAllComplete waits for both tasks even when one fails, then b_2 turns them
                // into the Boolean result of the chain.
                Task<b.f.d.u.i.f_2> fetchedTask = firebaseConfig.c_3.b();
                Task<b.f.d.u.i.f_2> activatedTask = firebaseConfig.d.b();
                return Tasks.whenAllComplete(fetchedTask, activatedTask).continueWithTask(firebaseConfig.b_4, new b.f.d.u.b_2(firebaseConfig, fetchedTask, activatedTask));
            }
        }).addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public final void onComplete(Task<Boolean> task) {
                // A failure in any step of the chain counts as one attempt for retryFetch, and
                // none of the fields change.
                if (!task.isSuccessful()) {
                    retryFetch(RemoteConfig.this, onDone);
                    return;
                }
                // All values are read before any check, so a rejected version discards every value
                // read in this call.
                long versionLong = b.f.d.u.d_2.a().b("version_code");
                long rewardLong = b.f.d.u.d_2.a().b("interval_reward_ad_min");
                long openLong = b.f.d.u.d_2.a().b("interval_open_ad_sec");
                long interLong = b.f.d.u.d_2.a().b("interval_inter_ad_sec");
                long interFailLong = b.f.d.u.d_2.a().b("interval_inter_ad_fail_sec");
                // Đọc chuỗi giờ thông báo: ưu tiên cấu hình đang kích hoạt, sau đó đến cấu hình mặc định.
                b.f.d.u.i.m parameterHandler = b.f.d.u.d_2.a().g;
                // A JSONException is treated like a missing entry. When the active config holds
                // the string, parameterHandler.a receives that config before the string is used.
                // When neither the active config nor the defaults hold it, m.d is called and an
                // empty string is passed on.
                b.f.d.u.i.f_2 activeConfig = b.f.d.u.i.m.b(parameterHandler.c);
                String defaultValue = null;
                String hourNotiString;
                if (activeConfig != null) {
                    try {
                        hourNotiString = activeConfig.b_4.getString("hour_show_notification");
                    } catch (JSONException e) {
                        hourNotiString = null;
                    }
                } else {
                    hourNotiString = null;
                }
                if (hourNotiString != null) {
                    parameterHandler.a("hour_show_notification", b.f.d.u.i.m.b(parameterHandler.c));
                } else {
                    b.f.d.u.i.f_2 defaultsConfig = b.f.d.u.i.m.b(parameterHandler.d);
                    if (defaultsConfig != null) {
                        try {
                            defaultValue = defaultsConfig.b_4.getString("hour_show_notification");
                        } catch (JSONException e) {
                        }
                    }
                    if (defaultValue != null) {
                        hourNotiString = defaultValue;
                    } else {
                        b.f.d.u.i.m.d("hour_show_notification", "String");
                        hourNotiString = "";
                    }
                }
                long forceUpdateLong = b.f.d.u.d_2.a().b("force_update_app_9");
                long maxClickLong = b.f.d.u.d_2.a().b("max_click_per_day");
                long keyRateLong = b.f.d.u.d_2.a().b("key_rate_of_item");
                // The flags are true only when the remote value is exactly 1. They are read from
                // keys ending in _9 but cached under keys without that suffix.
                boolean onlineFlag = b.f.d.u.d_2.a().b("active_active_online_9") == 1L;
                long openFailLong = b.f.d.u.d_2.a().b("interval_open_ad_fail_sec");
                boolean topChartFlag = b.f.d.u.d_2.a().b("active_top_chart_9") == 1L;
                // A version of 0 or below is treated like a failed fetch: nothing is stored and
                // one retry is counted.
                if (versionLong <= 0L) {
                    retryFetch(RemoteConfig.this, onDone);
                    return;
                }
                // An exception anywhere in this block ends it without calling onDone or
                // retryFetch; any writes already made stay in place.
                try {
                    int version = (int) versionLong;
                    SearchCacheManager.Companion cache = SearchCacheManager.Companion;
                    cache.getInstance().put("version_code", version);
                    RemoteConfig.this.versionCode = version;
                    // Intervals are accepted only above 10. For example, a remote 10 keeps the
                    // current field and cache entry, while 11 replaces both. version_code and
                    // force_update_app_9 are stored without any bound.
                    if (rewardLong > 10L) {
                        cache.getInstance().put("interval_reward_ad_min", rewardLong);
                        RemoteConfig.this.rewardInterval = rewardLong;
                    }
                    if (openLong > 10L) {
                        cache.getInstance().put("interval_open_ad_sec", openLong);
                        RemoteConfig.this.openInterval = openLong;
                    }
                    long minInterval = 10;
                    if (interLong > minInterval) {
                        cache.getInstance().put("interval_inter_ad_sec", interLong);
                        RemoteConfig.this.interInterval = interLong;
                    }
                    if (interFailLong > minInterval) {
                        cache.getInstance().put("interval_inter_ad_fail_sec", interFailLong);
                        RemoteConfig.this.interFailInterval = interFailLong;
                    }
                    if (openFailLong > minInterval) {
                        cache.getInstance().put("interval_open_ad_fail_sec", openFailLong);
                        RemoteConfig.this.openFailInterval = openFailLong;
                    }
                    // Stored on every successful update, including 0.
                    int forceUpdate = (int) forceUpdateLong;
                    cache.getInstance().put("force_update_app_9", forceUpdate);
                    RemoteConfig.this.forceUpdateVersion = forceUpdate;
                    // parseHours catches its own exceptions, so a badly formed hour string cannot
                    // stop the writes that follow.
                    parseHours(RemoteConfig.this, hourNotiString);
                    // The long is cast to int before the lower bound of 3 applies. For example, a
                    // remote 0 or -2 becomes 3, and 7 stays 7; keyRateOfItem follows the same
                    // rule.
                    int maxClick = Math.max(3, (int) maxClickLong);
                    cache.getInstance().put("max_click_per_day", maxClick);
                    RemoteConfig.this.maxClickPerDay = maxClick;
                    int keyRate = Math.max(3, (int) keyRateLong);
                    cache.getInstance().put("key_rate_of_item", keyRate);
                    RemoteConfig.this.keyRateOfItem = keyRate;
                    cache.getInstance().put("active_active_online", onlineFlag);
                    RemoteConfig.this.activeOnline = onlineFlag;
                    cache.getInstance().put("active_top_chart", topChartFlag);
                    RemoteConfig.this.activeTopChart = topChartFlag;
                    // The count is reset so that later refreshes start again with the full number
                    // of attempts.
                    RemoteConfig.this.retryCount = 0;
                    DebugLog.log();
                    DebugLog.log();
                    DebugLog.log();
                    DebugLog.log();
                    DebugLog.log();
                    DebugLog.log();
                    DebugLog.log();
                    DebugLog.log();
                    DebugLog.log();
                    DebugLog.log();
                    DebugLog.log();
                    DebugLog.log();
                    DebugLog.log();
                    DebugLog.log();
                    DebugLog.log();
                    DebugLog.log();
                    // onDone may be null. It runs only after every accepted value is in both cache
                    // and fields.
                    if (onDone != null) {
                        onDone.invoke();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
