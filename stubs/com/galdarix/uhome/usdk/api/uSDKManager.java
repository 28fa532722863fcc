package com.galdarix.uhome.usdk.api;
public class uSDKManager {}
