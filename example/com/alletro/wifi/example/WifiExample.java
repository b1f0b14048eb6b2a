package com.alletro.wifi.example;

import static org.robolectric.Shadows.shadowOf;

import alletro.wifi.server.WifiServer;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.os.Looper;

import com.alletro.wifi.ServiceUitls;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WifiExample {
	@Test
	public void run() {
		List<ScanResult> inRange = new ArrayList<>();
		for (String ssid : new String[] {"Workshop", "Lab", "Guest"}) {
			ScanResult r = new ScanResult();
			r.SSID = ssid;
			inRange.add(r);
		}
		// The host's part: the device would start alletro.wifi.server's service for this intent.
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = new Intent("wifi.nforetek.WIFI_SERVICE").setPackage("alletro.wifi.server");
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
				new ComponentName("alletro.wifi.server", WifiServer.class.getName()), new WifiServer(inRange));

		ServiceUitls wifi = ServiceUitls.getServiceUitlsInstance(app);
		shadowOf(Looper.getMainLooper()).idle();
		wifi.wifi_open();
		System.out.println("WiFi enabled: " + wifi.isWifiEnabled());
		wifi.StartScan();
		for (Object r : wifi.getScanResult()) System.out.println("found: " + ((ScanResult) r).SSID);
		wifi.connectAP("Workshop", "secret");
		ServiceUitls.is_current = true;
		System.out.println("current: " + wifi.get_current_ssid() + ", security type " + wifi.getSecurityType());
		wifi.addNet("Lab", "lab-pass");
		System.out.println("saved networks: " + wifi.connected_history_count());
		wifi.setAPSSID("Robot", true);
		wifi.setAPPassword("robot-pass", true);
		wifi.wifiAP_open();
		System.out.println("hotspot state: " + wifi.getWifiAPState());
		wifi.unbindService();
	}
}
