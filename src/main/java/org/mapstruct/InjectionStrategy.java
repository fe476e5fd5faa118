/*
 * Enumerates three injection strategies, field, constructor and setter, as plain constants.
 */
package org.mapstruct;

public enum InjectionStrategy {

    FIELD,

    CONSTRUCTOR,

    SETTER;
}
