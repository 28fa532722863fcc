package com.galdarix.uhome.usdk.msg;
public class SDKMessage {}
