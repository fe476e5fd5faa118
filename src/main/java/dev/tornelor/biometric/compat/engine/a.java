/*
 * Packs five untyped arguments and an opcode into one Runnable, and run() casts the arguments to
 * the types the chosen target expects. Opcodes 0 and 1 pass a cryptography purpose, a
 * WeakReference, a List, a listener and a Bundle to two BiometricAuthentication methods. Every
 * other opcode calls MqttConnAckSingle.h with a client config, a connection-failure exception, a
 * connect message, an ack flow and an event loop.
 */
package dev.tornelor.biometric.compat.engine;

import android.os.Bundle;

import com.hivemq.client.internal.mqtt.MqttClientConfig;
import com.hivemq.client.internal.mqtt.handler.connect.MqttConnAckFlow;
import com.hivemq.client.internal.mqtt.handler.connect.MqttConnAckSingle;
import com.hivemq.client.internal.mqtt.message.connect.MqttConnect;
import com.hivemq.client.mqtt.exceptions.ConnectionFailedException;
import com.hivemq.client.mqtt.lifecycle.MqttDisconnectSource;

import dev.tornelor.biometric.compat.BiometricCryptographyPurpose;

import io.netty.channel.EventLoop;

import java.lang.ref.WeakReference;
import java.util.List;

// Runs the call selected by a; the meaning of the other fields depends on it.
public final class a implements Runnable {

    /**
     * Fields b to f hold the constructor's first to fifth arguments in order. Their runtime types
     * must fit the casts of the branch the opcode selects, or run() throws ClassCastException.
     */
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    public a(Object first, Object second, Object third, Object fourth, Object fifth, int opcode) {
        this.a = opcode;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = fourth;
        this.f = fifth;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0: {
                // Opcodes 0 and 1 cast the same five fields to the same types, so one argument set
                // fits either call.
                BiometricAuthentication.b((BiometricCryptographyPurpose) b, (WeakReference) c, (List) d,
                        (BiometricAuthenticationListener) e, (Bundle) f);
                break;
            }
            case 1: {
                BiometricAuthentication.a((BiometricCryptographyPurpose) b, (WeakReference) c, (List) d,
                        (BiometricAuthenticationListener) e, (Bundle) f);
                break;
            }
            default: {
                // The disconnect source is always CLIENT, which is why five stored objects are
                // enough for this six-argument call.
                MqttConnAckSingle.h((MqttClientConfig) b, MqttDisconnectSource.CLIENT,
                        (ConnectionFailedException) c,
                        (MqttConnect) d,
                        (MqttConnAckFlow) e,
                        (EventLoop) f);
                break;
            }
        }
    }
}
