/*
 * Reads the Wi-Fi MAC address through the application context's WifiManager, and gives an empty
 * string when the service, the connection info or the address is missing.
 */
package com.zennetro.zhuding.library.network;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class NetWorkUtils {

    /**
     * The Wi-Fi MAC address, or "" when there is no Wi-Fi.
     */
    public static String getMacID(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        String mac = info == null ? null : info.getMacAddress();
        return mac == null ? "" : mac;
    }
}
