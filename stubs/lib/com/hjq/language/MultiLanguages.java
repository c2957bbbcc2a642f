// A small stand-in for the MultiLanguages library (com.hjq.language, not served by Maven Central):
// the members the app calls, and attach(Context) for a base activity's attachBaseContext.
package com.hjq.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps the language the user chose for the app (in SharedPreferences) and applies it to
 * activities through attach(Context). Until a language is chosen the system one is used.
 */
public final class MultiLanguages {

    private static final String PREFERENCES = "multi_languages";

    private static final String KEY_LANGUAGE = "language_tag";

    private static Context sApplication;

    private MultiLanguages() {
    }

    /**
     * For Activity.attachBaseContext: returns the context with the chosen language applied, or
     * the context itself when none is chosen. It also keeps the application for
     * getAppLanguage().
     */
    public static Context attach(Context base) {
        sApplication = base.getApplicationContext() != null ? base.getApplicationContext() : base;
        Locale locale = getChosenLanguage(base);
        if (locale == null) {
            return base;
        }
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }

    /**
     * The language the app shows: the chosen one, else the system's.
     */
    public static Locale getAppLanguage() {
        Locale locale = sApplication == null ? null : getChosenLanguage(sApplication);
        return locale != null ? locale : Resources.getSystem().getConfiguration().locale;
    }

    /**
     * Stores the choice and applies it to the application's resources; activities take it when
     * they are next created (through attach).
     */
    public static void setAppLanguage(Context context, Locale locale) {
        sApplication = context.getApplicationContext();
        preferences(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
        Locale.setDefault(locale);
        Resources resources = sApplication.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private static Locale getChosenLanguage(Context context) {
        String tag = preferences(context).getString(KEY_LANGUAGE, null);
        return tag == null ? null : Locale.forLanguageTag(tag);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
