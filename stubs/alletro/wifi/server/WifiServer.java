// Stand-in for the alletro.wifi.server app (the device's WiFi service, not ours): serves IWifiServiceAIDL from
// state in memory, made with the networks in range.
package alletro.wifi.server;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiConfiguration.KeyMgmt;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

import wifi.nforetek.aidl.IWifiServiceAIDL;

public class WifiServer extends IWifiServiceAIDL.Stub {
	private final List<ScanResult> inRange;
	private List<ScanResult> scanned = List.of();
	private final List<WifiConfiguration> saved = new ArrayList<>();
	private WifiConfiguration current;
	private boolean enabled, apEnabled;
	private int nextId;
	public String apSsid, apPassword;
	public boolean apWpaPsk;

	public WifiServer(List<ScanResult> inRange) {
		this.inRange = inRange;
	}

	public void wifi_open() { enabled = true; }

	public void wifi_close() {
		enabled = false;
		current = null;
	}

	public boolean isWifiEnabled() { return enabled; }

	public void startScan() {
		scanned = enabled ? inRange : List.of();
	}

	public List<ScanResult> getScanResult() { return scanned; }

	public void connectAP(String SSID, String password) { connect(save(SSID, password)); }

	public void connectNoPassNet(String ssid) { connect(save(ssid, null)); }

	public void addNet(String ssid, String password) { save(ssid, password); }

	public List<WifiConfiguration> getConfiguredNetworks() { return new ArrayList<>(saved); }

	public void removeNetwork(int networkid) {
		saved.removeIf(c -> c.networkId == networkid);
		if (current != null && current.networkId == networkid) current = null;
	}

	public void disconnect() { current = null; }

	public String get_current_ssid() { return current == null ? "<unknown ssid>" : current.SSID; }

	public int connected_history_count() { return saved.size(); }

	public int getSecurityType() {
		return current == null || current.preSharedKey == null ? KeyMgmt.NONE : KeyMgmt.WPA_PSK;
	}

	public void wifiAP_open() { apEnabled = true; }

	public void wifiAP_close() { apEnabled = false; }

	public int getWifiAPState() {
		return apEnabled ? WifiManager.WIFI_AP_STATE_ENABLED : WifiManager.WIFI_AP_STATE_DISABLED;
	}

	public void onlySetAPSSID(String SSID, boolean wpa_psk) {
		apSsid = SSID;
		apWpaPsk = wpa_psk;
	}

	public void onlySetAPPassword(String password, boolean wpa_psk) {
		apPassword = password;
		apWpaPsk = wpa_psk;
	}

	// Saved as Android keeps networks: SSID and password in quotes.
	private WifiConfiguration save(String ssid, String password) {
		for (WifiConfiguration c : saved) {
			if (c.SSID.equals('"' + ssid + '"')) return c;
		}
		WifiConfiguration c = new WifiConfiguration();
		c.SSID = '"' + ssid + '"';
		c.networkId = nextId++;
		if (password == null) {
			c.allowedKeyManagement.set(KeyMgmt.NONE);
		} else {
			c.preSharedKey = '"' + password + '"';
			c.allowedKeyManagement.set(KeyMgmt.WPA_PSK);
		}
		saved.add(c);
		return c;
	}

	private void connect(WifiConfiguration c) {
		if (enabled) current = c;
	}
}
