package com.galdarix.uhome.wash.businesslogic.result;
public class UIFeedBackListResult extends UIBaseResult {}
