package com.galdarix.uhome.usdk.api;
public enum uSDKErrorConst {}
