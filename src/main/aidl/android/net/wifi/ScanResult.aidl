package android.net.wifi;

parcelable ScanResult;
