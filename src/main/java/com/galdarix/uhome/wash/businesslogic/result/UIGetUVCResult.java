package com.galdarix.uhome.wash.businesslogic.result;
public class UIGetUVCResult extends UIBaseResult {}
