package com.ralnoro.lang;

import com.ralnoro.security.BaseSecuritySupport;

import java.security.PrivilegedAction;

/**
 * <p>The basic NonExclusiveLock interface is quite small, but it should be enough to make your programs
 * executes either exclusively or in a non exclusive way.. 
 *
 */
public abstract class NonExclusiveLock {
    
    /** Priority policies for executing a Runnable. */
    /** Priority Exclusive */
    public static final int PRIORITY_EXCLUSIVE           = 0;
    /** Priority Non-Exclusive */
    public static final int PRIORITY_NON_EXCLUSIVE       = 1;
    
    /**
     * These counters are read and changed only while holding lock; the empty array serves purely
     * as the monitor.
     */
    protected int readersWaiting  = 0;
    protected int readersExecuting = 0;

    protected int writersWaiting   = 0;
    protected int writersExecuting = 0;
    protected int[] lock = new int[] {};
    
    
    /**
     * <p>A factory method that will yield a NonExclusiveLock Object with the PRIORITY_EXCLUSIVE policy.</p>
     * @return NonExclusiveLock
     */
    public static NonExclusiveLock getInstance() {
        return getInstance(PRIORITY_EXCLUSIVE);
    }

    /**
     * <p>A factory method that will yield a NonExclusiveLock Object with one of the following priority policies,<br>
     * PRIORITY_NON_EXCLUSIVE or <br>PRIORITY_EXCLUSIVE</p><br>
     * <ul>
     *   <li> PRIORITY_NON_EXCLUSIVE: an exclusive <code>Runnable</code> waits as long as any non exclusive
     *   <code>Runnable</code> is waiting or executing.</li>
     *   <li> PRIORITY_EXCLUSIVE: a non exclusive <code>Runnable</code> waits as long as any exclusive
     *   <code>Runnable</code> is waiting or executing.</li>
     * </ul>
     * @param priority int
     * @return NonExclusiveLock
     * @throws IllegalArgumentException if priority is not one of the two policies
     */
    public static NonExclusiveLock getInstance(int priority) {
        NonExclusiveLock lock = null;

        switch (priority) {
            case PRIORITY_EXCLUSIVE:
                lock = new PriorityExclusive();
                break;

            case PRIORITY_NON_EXCLUSIVE:
                lock = new PriorityNonExclusive();
                break;

            default:
                    throw new IllegalArgumentException(Integer.toString(priority));
        }

        return lock;
    }


    /**
    * <p>We can query the implemented priority policy.</p>
    * @return int
    */
    public abstract int getPriority();

    /**
    *<p>This method will execute the passed <code>Runnable</code> exclusively, i.e, no other <code>Runnable</code>
    * of this lock, exclusive or non exclusive, runs at the same time.</p><br>

    * <p><b>PRIORITY</b><br>
    * Which waiting <code>Runnable</code> runs next is chosen by one of 2 priority policies:</p>

    * <ul>
    * <li> PriorityNonExclusive<br>
    *         <i>  Priority to be able to execute any <code>Runnable</code> nonexclusively.</i></li>
    * <li> PriorityExclusive<br>
    *         <i> Priority to be able to execute any <code>Runnable</code> exclusively.</i></li>
    * </ul>
    * @param runnable Runnable
    */
    public abstract void executeExclusive(Runnable runnable);


    /**
    *<p>This method will execute the passed <code>Runnable</code> non exclusively, i.e, it may run together with
    * other non exclusive <code>Runnable</code>s, but never together with an exclusive one.</p><br>

    * <p><b>PRIORITY</b><br>
    * Which waiting <code>Runnable</code> runs next is chosen by one of 2 priority policies:</p>

    * <ul>
    * <li> PriorityNonExclusive</li>
    * <li> PriorityExclusive</li>
    * </ul>
    * @param runnable Runnable
    */
    public abstract void executeNonExclusive(Runnable runnable);


    /** This method will run the passed runnable, first restoring the interrupt status of the
     *  current thread if it was interrupted while waiting for the lock.
     */
    
    protected static void execute(Runnable runnable, boolean interrupted) {
        // Interrupts that happen while waiting are remembered rather than ending the wait, so the
        // lock is always obtained. The interrupt flag is set again here before the task runs, so
        // the task can still see it.
        if (interrupted) {
               // The thread was interrupted, reset the interrupt...
            PrivilegedAction action = new PrivilegedAction() {
                public Object run() {
                    Thread.currentThread().interrupt();
                    return null;
                }
            };
        
            BaseSecuritySupport.securitySupport.doThreadPrivileged(action);
        }

        runnable.run();
    }
    
    
    /**
     *<p>Implementation of the PriorityExclusive priority policy.</p><br>

     * <p>A non exclusive <code>Runnable</code> waits while any exclusive <code>Runnable</code> is waiting
     * or executing. An exclusive <code>Runnable</code> waits while any <code>Runnable</code> is executing.</p>

     */

    private static class PriorityExclusive extends NonExclusiveLock {

        public int getPriority() {
            return PRIORITY_EXCLUSIVE;
        }

        public void executeExclusive(Runnable runnable) {
            boolean interrupted = false;

            synchronized (lock) {
                // A waiting writer is counted before it blocks; that count is what holds back new
                // readers under this policy.
                writersWaiting++;

                // Waiting in a loop covers spurious wakeups and notifyAll calls meant for other
                // waiters.
                while (writersExecuting > 0 || readersExecuting > 0) {
                    try {
                        lock.wait();
                    } catch (InterruptedException ex) {
                        interrupted = true;
                    }
                }

                writersWaiting--;
                writersExecuting++;
            }

            // The count is released in finally, so a runnable that throws still releases the lock
            // and wakes the waiters.
            try {
                execute(runnable, interrupted);
            } finally {
                synchronized (lock) {
                    writersExecuting--;
                    lock.notifyAll();
                }
            }
        }

        public void executeNonExclusive(Runnable runnable) {
            boolean interrupted = false;

            synchronized (lock) {
                readersWaiting++;

                // New readers defer to any waiting writer, so a steady stream of readers cannot
                // starve writers. A steady stream of writers can still starve readers.
                while (writersWaiting > 0 ||writersExecuting > 0) {
                    try {
                        lock.wait();
                    } catch (InterruptedException ex) {
                        interrupted = true;
                    }
                }

                readersWaiting--;
                readersExecuting++;
            }

            try {
                execute(runnable, interrupted);
            } finally {
                synchronized (lock) {
                    readersExecuting--;
                    lock.notifyAll();
                }
            }
        }
    }
     
    /**
     *<p>Implementation of the PriorityNonExclusive priority policy.</p><br>
     * An exclusive <code>Runnable</code> waits while any <code>Runnable</code> is executing or any non exclusive
     * <code>Runnable</code> is waiting. A non exclusive <code>Runnable</code> waits only while an exclusive
     * <code>Runnable</code> is executing.
     */

    private static class PriorityNonExclusive extends NonExclusiveLock {

        public int getPriority() {
            return PRIORITY_NON_EXCLUSIVE;
        }

        public void executeExclusive(Runnable runnable) {
            boolean interrupted = false;

            synchronized (lock) {
                writersWaiting++;

                // A writer also waits for queued readers, so readers cannot be starved, but
                // continuous reader traffic can starve writers.
                while (writersExecuting > 0 || readersExecuting > 0 || readersWaiting > 0) {
                    try {
                        lock.wait();
                    } catch (InterruptedException ex) {
                        interrupted = true;
                    }
                }

                writersWaiting--;
                writersExecuting++;
            }

            try {
                execute(runnable, interrupted);
            } finally {
                synchronized (lock) {
                    writersExecuting--;
                    lock.notifyAll();
                }
            }

        }

        public void executeNonExclusive(Runnable runnable) {
            boolean interrupted = false;

            synchronized (lock) {
                readersWaiting++;

                // Readers ignore waiting writers and wait only while a writer is actually
                // executing.
                while (writersExecuting > 0) {
                    try {
                        lock.wait();
                    } catch (InterruptedException ex) {
                        interrupted = true;
                    }
                }

                readersWaiting--;
                readersExecuting++;
            }

            try {
                execute(runnable, interrupted);
            } finally {
                synchronized (lock) {
                    readersExecuting--;
                    lock.notifyAll();
                }
            }
        }
    }
}
