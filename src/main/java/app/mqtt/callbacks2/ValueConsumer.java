/*
 * Abstract base for one-argument consumers; adds nothing to Consumer.
 */
package app.mqtt.callbacks2;

import java.util.function.Consumer;

public abstract class ValueConsumer implements Consumer {
}
