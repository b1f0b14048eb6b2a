package com.alletro.wifi;

public class AccessPoint {
}
