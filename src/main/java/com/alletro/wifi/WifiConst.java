package com.alletro.wifi;

public class WifiConst {
	public static final String WIFI_ON="alletro.wifi.power.on";     // 开启wifi
	public static final String WIFI_OFF="alletro.wifi.power.off";    // 关闭wifi
	public static final String  CONNECT_NET="alletro.connect.net";   // 连接目标wifi
	public static final String CLEAN_WIFI_INFO="alletro.clean.wifi.info"; //清空wifi
	public static final String DISCONNECT_WIFI="alletro.disconnect";  // 断开
	public static final String WIfI_LEVEL_QUERY="alletro.Wifi.level.query";// wifi 信号查询
	public static final String CONNECTED_SSID="alletro.connected.ssid";  // wifi是否连接
	public static final String START_SCAN="alletro.wifi.scan";  //开始扫描 
	public static final String IS_WIFI_ENABLE="alletro.wifi.enable"; // 判断wifi是否打开

	public static final String GET_LOCAL_HOST_MAC="alletro.local.macaddress"; // 获取本地的mac地址 
}
