package com.galdarix.uhome.wash.businesslogic.result;
public class UIUserResult extends UIBaseResult {}
