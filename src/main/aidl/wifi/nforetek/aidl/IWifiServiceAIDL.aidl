package wifi.nforetek.aidl;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;

interface IWifiServiceAIDL {
	void wifi_open();
	void wifi_close();
	boolean isWifiEnabled();
	void startScan();
	List<ScanResult> getScanResult();
	void connectAP(String SSID, String password);
	void connectNoPassNet(String ssid);
	void addNet(String ssid, String password);
	List<WifiConfiguration> getConfiguredNetworks();
	void removeNetwork(int networkid);
	void disconnect();
	String get_current_ssid();
	int connected_history_count();
	int getSecurityType();
	void wifiAP_open();
	void wifiAP_close();
	int getWifiAPState();
	void onlySetAPSSID(String SSID, boolean wpa_psk);
	void onlySetAPPassword(String password, boolean wpa_psk);
}
