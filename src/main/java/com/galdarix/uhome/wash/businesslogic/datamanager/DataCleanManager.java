package com.galdarix.uhome.wash.businesslogic.datamanager;
public class DataCleanManager {}
