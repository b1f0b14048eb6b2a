package com.alletro.wifi;

import android.content.Context;
import android.net.NetworkInfo;

public class Summary {
    /**
     * Returns the summary string for the given state, formatted with ssid.
     * @return summary string or null if no format exists for the state
     */
    static String get(Context context, String ssid, NetworkInfo.DetailedState state) {
        String[] formats = context.getResources().getStringArray((ssid == null)
                ? R.array.wifi_statu : R.array.wifi_statu_with_ssid);
        int index = state.ordinal();

        if (index >= formats.length || formats[index].length() == 0) {
            return null;
        }
        return String.format(formats[index], ssid);
    }

    static String get(Context context, NetworkInfo.DetailedState state) {
        return get(context, null, state);
    }
}
