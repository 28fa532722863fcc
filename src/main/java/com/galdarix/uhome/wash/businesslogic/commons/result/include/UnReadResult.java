package com.galdarix.uhome.wash.businesslogic.commons.result.include;
public class UnReadResult extends com.galdarix.uhome.wash.businesslogic.commons.result.UIBaseResult {}
