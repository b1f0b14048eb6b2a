package com.alletro.wifi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import alletro.wifi.server.WifiServer;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiConfiguration.KeyMgmt;
import android.net.wifi.WifiManager;
import android.os.Looper;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceUitlsTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final ScanResult workshop = new ScanResult();
	private final WifiServer server = new WifiServer(List.of(workshop));
	private ServiceUitls wifi;

	// ServiceUitls keeps its service in a static.
	@Before
	public void bind() {
		workshop.SSID = "Workshop";
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
				new Intent("wifi.nforetek.WIFI_SERVICE").setPackage("alletro.wifi.server"),
				new ComponentName("alletro.wifi.server", WifiServer.class.getName()), server);
		ServiceUitls.serviceAIDL = null;
		ServiceUitls.is_current = false;
		wifi = new ServiceUitls(app);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void bindsOnceAndUnbinds() {
		ServiceUitls.serviceAIDL = null;
		ServiceUitls first = ServiceUitls.getServiceUitlsInstance(app);
		assertNull(ServiceUitls.serviceAIDL);
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(server, ServiceUitls.serviceAIDL);
		assertSame(first, ServiceUitls.getServiceUitlsInstance(app));
		first.unbindService();
		assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
	}

	@Test
	public void wifiPower() {
		wifi.wifi_open();
		assertTrue(wifi.isWifiEnabled());
		wifi.wifi_close();
		assertFalse(wifi.isWifiEnabled());
	}

	@Test
	public void scanFindsTheNetworksInRange() {
		wifi.wifi_open();
		wifi.StartScan();
		assertEquals(List.of(workshop), wifi.getScanResult());
	}

	@Test
	public void connectShowsTheCurrentNetworkOnlyOnceKnownCurrent() {
		wifi.wifi_open();
		wifi.connectAP("Workshop", "secret");
		assertEquals("<unknown ssid>", wifi.get_current_ssid());
		ServiceUitls.is_current = true;
		assertEquals("\"Workshop\"", wifi.get_current_ssid());
		assertEquals(KeyMgmt.WPA_PSK, wifi.getSecurityType());
		wifi.connectNoPassNet("Guest");
		assertEquals("\"Guest\"", wifi.get_current_ssid());
		assertEquals(KeyMgmt.NONE, wifi.getSecurityType());
		wifi.disconnect();
		assertEquals("<unknown ssid>", wifi.get_current_ssid());
	}

	@Test
	public void savedNetworks() {
		wifi.addNet("Workshop", "secret");
		wifi.addNet("Lab", "lab-pass");
		assertEquals(2, wifi.connected_history_count());
		List<WifiConfiguration> saved = wifi.getConfiguredNetworks();
		assertEquals("\"Workshop\"", saved.get(0).SSID);
		wifi.removeNetwork(saved.get(0).networkId);
		assertEquals("\"Lab\"", wifi.getConfiguredNetworks().get(0).SSID);
		assertEquals(1, wifi.connected_history_count());
	}

	@Test
	public void hotspot() {
		wifi.setAPSSID("Robot", true);
		wifi.setAPPassword("robot-pass", true);
		assertEquals("Robot", server.apSsid);
		assertEquals("robot-pass", server.apPassword);
		wifi.wifiAP_open();
		assertEquals(WifiManager.WIFI_AP_STATE_ENABLED, wifi.getWifiAPState());
		wifi.wifiAP_close();
		assertEquals(WifiManager.WIFI_AP_STATE_DISABLED, wifi.getWifiAPState());
	}

	@Test
	public void notBoundEveryCallGivesItsDefault() {
		ServiceUitls.serviceAIDL = null;
		wifi.wifi_open();
		wifi.StartScan();
		wifi.connectAP("Workshop", "secret");
		wifi.connectNoPassNet("Guest");
		wifi.addNet("Lab", "lab-pass");
		wifi.removeNetwork(0);
		wifi.disconnect();
		wifi.setAPSSID("Robot", true);
		wifi.setAPPassword("robot-pass", true);
		wifi.wifiAP_open();
		wifi.wifiAP_close();
		wifi.wifi_close();
		assertFalse(wifi.isWifiEnabled());
		assertNull(wifi.getScanResult());
		assertNull(wifi.getConfiguredNetworks());
		assertEquals("<unknown ssid>", wifi.get_current_ssid());
		assertEquals(0, wifi.getSecurityType());
		assertEquals(0, wifi.connected_history_count());
		assertEquals(0, wifi.getWifiAPState());
	}
}
