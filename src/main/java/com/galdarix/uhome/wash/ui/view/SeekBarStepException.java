/*
 * Checked exception that carries only a message, passed straight to Exception.
 */
package com.galdarix.uhome.wash.ui.view;

public class SeekBarStepException extends Exception {

    public SeekBarStepException(String exceptionMsg) {

        super(exceptionMsg);

    }

}
