/*
 * Outcome codes for an operation: OK, or which high-end or card program or group-command lookup
 * failed.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model;

public enum  OperateExcuteEnum {

    OK,
    ERROR_NOT_FIND_HIGH_END_PROGRAM,
    ERROR_NOT_FIND_HIGH_END_GROUP_COMMAND,
    ERROR_NOT_FIND_CARD_PROGRAM,
    ERROR_NOT_FIND_CARD_GROUP_COMMAND


}
