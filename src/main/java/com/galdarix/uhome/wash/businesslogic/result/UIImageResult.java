package com.galdarix.uhome.wash.businesslogic.result;
public class UIImageResult extends UIBaseResult {}
