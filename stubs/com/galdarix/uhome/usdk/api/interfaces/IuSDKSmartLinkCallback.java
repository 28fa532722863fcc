package com.galdarix.uhome.usdk.api.interfaces;
public interface IuSDKSmartLinkCallback {}
