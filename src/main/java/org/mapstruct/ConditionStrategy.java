/*
 * Enumerates two condition strategies, PROPERTIES and SOURCE_PARAMETERS, as plain constants.
 */
package org.mapstruct;

public enum ConditionStrategy {

    PROPERTIES,

    SOURCE_PARAMETERS;
}
