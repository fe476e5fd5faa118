/*
 * Declares a class with no members, constructor parameters or behavior.
 */
package androidx.biometric

class CancellationHelper
