/*
 * Declares an empty abstract class that holds no fields or methods.
 */
package uk.org.ixdetec.hfi.CreateTraining;

public abstract class BluetoothEnabledForMedia$$ExternalSyntheticApiModelOutline0 {
}
