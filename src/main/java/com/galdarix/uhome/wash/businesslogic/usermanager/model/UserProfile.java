package com.galdarix.uhome.wash.businesslogic.usermanager.model;
public class UserProfile {}
