/*
 * Fits thread creation to the ThreadFactory interface by passing each runnable to
 * CoroutinesAsyncTask.createThread.
 */
package pe.com.dorravio.connection;

import java.util.concurrent.ThreadFactory;

public final class CoroutineThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return CoroutinesAsyncTask.createThread(runnable);
    }
}
