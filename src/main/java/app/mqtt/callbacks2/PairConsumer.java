/*
 * Abstract base for two-argument consumers; adds nothing to BiConsumer.
 */
package app.mqtt.callbacks2;

import java.util.function.BiConsumer;

public abstract class PairConsumer implements BiConsumer {
}
