/*
 * Reads strings from one app-private SharedPreferences file, opened by name once.
 */
package com.gardarix.hotel;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesHelper
{
    private final SharedPreferences preferences;

    public SharedPreferencesHelper(Context context, String name)
    {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getSharedPreference(String key, String defaultValue)
    {
        // Gives defaultValue for a missing key; a stored non-string value makes getString throw
        // ClassCastException.
        return preferences.getString(key, defaultValue);
    }
}
