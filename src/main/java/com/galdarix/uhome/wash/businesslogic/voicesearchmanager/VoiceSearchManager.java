/*
 * Declares an empty class with no fields or methods.
 */
package com.galdarix.uhome.wash.businesslogic.voicesearchmanager;

public class VoiceSearchManager {
}
