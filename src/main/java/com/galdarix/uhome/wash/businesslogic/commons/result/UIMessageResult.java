package com.galdarix.uhome.wash.businesslogic.commons.result;
public class UIMessageResult extends UIBaseResult {}
