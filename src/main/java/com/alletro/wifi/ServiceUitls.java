package com.alletro.wifi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;

import wifi.nforetek.aidl.IWifiServiceAIDL;

public class ServiceUitls {
	public static  String TAG="ServiceUtils";
	public static IWifiServiceAIDL serviceAIDL;
	private Context mContext;
	private AccessPoint ap;
	private WifiManager wm;
	private static ServiceUitls utils;
	private Intent intent;
	private String current_ssid;
	private static boolean unbind=true;
	public static int netid=-1;
	public static boolean  cracking=false;
	String password;
	public static  boolean is_current=false;
	
	public  static  ServiceUitls getServiceUitlsInstance(Context context){
		if(utils==null){
			synchronized (ServiceUitls.class) {
				if(utils==null){
					utils=new ServiceUitls(context);
					Log.e(TAG, "getServiceUitlsInstance");
				}
			}
		}
		return utils;
	}
	
	
	public ServiceUitls(Context context){
		mContext=context;
		Log.e(TAG, "ServiceUitls");
		init();
	}
	
	
	private void setContext() {
			
	}

	public void  init(){
		wm=(WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
		if(serviceAIDL==null){
			intent=new Intent("wifi.nforetek.WIFI_SERVICE");
			intent.setPackage("alletro.wifi.server");
			Log.e(TAG, "init");
			mContext.bindService(intent, conn, Context.BIND_AUTO_CREATE);
		}else{
			Log.e(TAG,"service has init");
		}


	}

	ServiceConnection conn=new ServiceConnection() {

		@Override
		public void onServiceDisconnected(ComponentName name) {
			Log.e(TAG,"connect error");
		}
		
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			Log.e(TAG,"connect success");
			serviceAIDL=IWifiServiceAIDL.Stub.asInterface(service);
			if(serviceAIDL==null){
				Log.e(TAG, "serviceAIDL is null");
			}else{
				Log.e(TAG, "serviceAIDL  not null");
			}
			
		}
	};



	public void unbindService(){ // 释放资源
		if(unbind){
			mContext.unbindService(conn);
			unbind=false;
			Log.e(TAG,"unbindService");
		}
	}


	public void wifi_open(){
		try {
			if(serviceAIDL==null){
				Log.e(TAG, "wifi_open  AIDL == null");
			}else{
			serviceAIDL.wifi_open();
			Log.e(TAG, "wifi_open");
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public void wifi_close(){
		try {
			if(serviceAIDL==null){
				Log.e(TAG, "wifi_close  AIDL == null");
			}else{
				serviceAIDL.wifi_close();
				Log.e(TAG, "wifi_close");
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}


	public List<WifiConfiguration> getConfiguredNetworks(){
		List<WifiConfiguration> mWifiConfiguration=null;
		if(serviceAIDL==null){
			Log.e(TAG, "getConfiguredNetworks  AIDL == null");
		}else{
			try {
				mWifiConfiguration=serviceAIDL.getConfiguredNetworks();
				Log.e(TAG, "getConfiguredNetworks");
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}

		return mWifiConfiguration;
	}


	public void disconnect(){
	
			if(serviceAIDL==null){
				Log.e(TAG, "disconnect AIDL == null");
			}else{
				try {
					serviceAIDL.disconnect();
					Log.e(TAG, "disconnect");
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}

		
	}

	public void removeNetwork(int networkid){
		if(serviceAIDL==null){
			Log.e(TAG, "removeNetwork AIDL == null");
		}else{
			try {
				serviceAIDL.removeNetwork(networkid);
				Log.e(TAG, "removeNetwork");
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	public String get_current_ssid ()
	{
		String no_one="<unknown ssid>";
		try {
			if(serviceAIDL==null){
				Log.e(TAG, "get_current_ssid  AIDL == null");
			    return no_one;
			}else{
				current_ssid=serviceAIDL.get_current_ssid();
				if(current_ssid.equals(no_one)){
					return no_one;
				}else{
					if(is_current==true){
						return current_ssid;
					}
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return  no_one;

	}

	public List getScanResult(){
		try {
			List list=null;
			if (serviceAIDL != null) {
				 list= serviceAIDL.getScanResult();
				 
			}else{
				Log.e(TAG, "getScanResult  AIDL == null");
			}

			return list;
		} catch (RemoteException e) {
			e.printStackTrace();
			Log.e(TAG,"getScanResults exception");
		}
		return null;
	}

	public void  connectAP(String SSID,String password){
		if(serviceAIDL!=null){
			try {
				serviceAIDL.connectAP(SSID,password);
				netid=-1;
				cracking=true;
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}else{
			Log.e(TAG, "connectAP  AIDL == null");
		}
	}

	public void StartScan(){
		try {
			if(serviceAIDL!=null){
				serviceAIDL.startScan();
			}else{
				Log.e(TAG, "startScan  AIDL == null");
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public int connected_history_count(){
		try {
			int count=0;
			if(serviceAIDL!=null){
				count=serviceAIDL.connected_history_count();
			}
			return count;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return  0;
	}

	public boolean isWifiEnabled(){
		boolean isenable=false;
		try {
			if(serviceAIDL!=null){
				isenable=serviceAIDL.isWifiEnabled();
			}else{
				Log.e(TAG, "isWifiEnabled  AIDL == null");
			}
			return isenable;
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return isenable;
	}

	public int getSecurityType(){
		if(serviceAIDL!=null){
			try {
				return serviceAIDL.getSecurityType();
			} catch (RemoteException e) {
				e.printStackTrace();
			}

		}else{
			Log.e(TAG, "getSecurityType  AIDL == null");
		}
		return 0;
	}

	public void  wifiAP_open(){
		if(serviceAIDL!=null){
			try {
				serviceAIDL.wifiAP_open();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	public void  wifiAP_close(){
		if(serviceAIDL!=null){
			try {
				serviceAIDL.wifiAP_close();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	public int getWifiAPState(){
		if(serviceAIDL!=null){
			try {
				return serviceAIDL.getWifiAPState();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}

		return  0;
	}

	public void connectNoPassNet(String ssid){
		if(serviceAIDL!=null){
			try {
				serviceAIDL.connectNoPassNet(ssid);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}else{
			Log.e(TAG, "connectNoPassNet  AIDL == null");
		}
	}

	public void addNet(String ssid,String password){
		if(serviceAIDL!=null){
			try {
				serviceAIDL.addNet(ssid, password);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}else{
			Log.e(TAG, "addNet  AIDL == null");
		}
	}

	public void setAPSSID(String SSID,boolean  wpa_psk){
		if(serviceAIDL!=null){
			try {
				serviceAIDL.onlySetAPSSID(SSID,wpa_psk);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}else{
			Log.e(TAG, "setAPSSID  AIDL == null");
		}
	}

	public void setAPPassword(String password, boolean wpa_psk){
		if(serviceAIDL!=null){
			try {
				serviceAIDL.onlySetAPPassword(password,wpa_psk);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}else{
			Log.e(TAG, "setAPPassowrd  AIDL == null");
		}
	}


}
