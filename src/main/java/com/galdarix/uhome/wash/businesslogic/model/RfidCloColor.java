package com.galdarix.uhome.wash.businesslogic.model;
public class RfidCloColor {}
