package com.galdarix.uhome.usdk.api;
public enum uSDKDeviceConfigModeConst {}
