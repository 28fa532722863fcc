package com.galdarix.uhome.wash.businesslogic.result;
public class UICheckVersionResult extends UIBaseResult {}
