// Stand-in for kotlinx.coroutines.sync.Semaphore (renamed): permits handed back with release(); hands on to java.util.concurrent.Semaphore.
package app.core;

public class PermitSemaphore extends java.util.concurrent.Semaphore {
    public PermitSemaphore(int permits) {
        super(permits);
    }
}
