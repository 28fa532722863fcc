package com.galdarix.uhome.wash.businesslogic.result;
public class UIApplyResourceResult extends UIBaseResult {}
