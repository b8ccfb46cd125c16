package com.ralnoro.lang;

import com.ralnoro.security.BaseSecuritySupport;

import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.List;

public class RunnableQueue implements Runnable {

    // ------------------------------------------------------- Static Variables
    public static final int defaultCount = 1;

    // ----------------------------------------------------- Instance Variables

    /**
     * The ThreadGroup to which this RunnableQueue's threads beloing.
     */
    private ThreadGroup group = null;

    /**
     * The threads which service this RunnableQueue's task list.
     */
    private Thread serviceThreads[] = null;

    /*
     * The number of live worker threads.
     */    
    private int threadCensus[] = null;

    /**
     * The task list itself.
     */    
    private List taskList = null;
 
    /**
     * The flag that tells whether the runnable queue is shut down.
     * Once set, it is never cleared.
     */    
    private boolean shutDown = false;
    
    /**
     * The "last runnable" queued immediately prior to shut down.
     */    
    private Runnable shutDownTask = null;
    
    // ----------------------------------------------------------- Constructors

    /**
     * Creates a <strong>RunnableQueue</strong> backed by a single daemon worker
     * thread, which will belong to the current thread group, and which will not
     * have a predefined name.
     */
    public RunnableQueue() {
        this(null,null,defaultCount);
    }
    
    /**
     * Creates a <strong>RunnableQueue</strong> backed by a specified number of
     * daemon worker threads, which will belong to the current thread group, and
     * which will not have predefined names.
     * 
     * @param count The number of worker threads.
     * @throws IllegalArgumentException If the worker thread count is not
     *                                  positive.
     */
    public RunnableQueue(int count) {
        this(null,null,count);
    }
    
    /**
     * Creates a <strong>RunnableQueue</strong> backed by a single daemon worker
     * thread belonging to the current thread group.
     * 
     * @param name The worker thread's name.
     */
    public RunnableQueue(String name) {
        this(null,name,defaultCount);
    }
    
    /**
     * Creates a <strong>RunnableQueue</strong> backed by a specified number of
     * daemon worker threads belonging to the current thread group.
     * 
     * @param name The base name of the worker threads.
     * @param count The number of worker threads.
     * @throws IllegalArgumentException If the worker thread count is not
     *                                  positive.
     */
    public RunnableQueue(String name, int count) {
        this(null,name,count);
    }
    
    /**
     * Creates a <strong>RunnableQueue</strong> backed by a single daemon worker
     * thread belonging to the specified thread group.
     * 
     * @param group The group to which the worker thread belongs.
     */
    public RunnableQueue(ThreadGroup group) {
        this(group,null,defaultCount);
    }
    
    /**
     * Creates a <strong>RunnableQueue</strong> backed by a specified number of
     * daemon worker threads belonging to the specified thread group.
     * 
     * @param group The group to which the worker threads belong.
     * @param count The number of worker threads.
     * @throws IllegalArgumentException If the worker thread count is not
     *                                  positive.
     */
    public RunnableQueue(ThreadGroup group, int count) {
        this(group,null,count);
    }
    
    /**
     * Creates a <strong>RunnableQueue</strong> backed by a single daemon worker
     * thread belonging to the specified thread group.
     * 
     * @param group The group to which the worker threads belong.
     * @param name The worker thread's name.
     */
    public RunnableQueue(ThreadGroup group, String name) {
        this(group,name,defaultCount);
    }
    
    /**
     * Creates a <strong>RunnableQueue</strong> backed by a specified number of
     * daemon worker threads belonging to the specified thread group.
     * 
     * @param group The group to which the worker threads belong.
     * @param name The base name of the worker threads.
     * @param count The number of worker threads.
     * @throws IllegalArgumentException If the worker thread count is not
     *                                  positive.
     */
    public RunnableQueue(ThreadGroup group, String name, int count) {
        super();

        // defaultCount is 1, so this rejects zero and negative worker counts.
        if (count < defaultCount) {
            throw new IllegalArgumentException();
        }
        
        if (group == null) {
            group = Thread.currentThread().getThreadGroup(); // assign current ThreadGroup
        }
        
        this.group = group;
        taskList = new ArrayList();
        serviceThreads = new Thread[count];
        
        StringBuffer sbuf = new StringBuffer();
        BaseSecuritySupport securitySupport = BaseSecuritySupport.securitySupport;
        
        for (int i = 0; i < count; i++) {
           
            final Thread serviceThread = securitySupport.createThread(group, this); 
            serviceThreads[i] = serviceThread;
            // Worker names are the base name plus a space and the worker's index, for example
            // "pool 0", "pool 1". With a null name the platform default name is kept.
            final String threadName = ((name == null) ? null : sbuf.append(name).append(" ").append(i).toString());
            sbuf.setLength(0);
            
            PrivilegedAction privilegedAction = new PrivilegedAction() {
                public Object run() {
                    if (threadName != null) {
                        serviceThread.setName(threadName);
                    }
                    serviceThread.setDaemon(true);
                    return null;
                }
            };
            
            securitySupport.doThreadPrivileged(privilegedAction);
            // Workers start here, before threadCensus and shutDownTask are assigned.
            serviceThread.start();
        }
        // threadCensus is a one-element array so that it can serve both as the counter and as the
        // monitor that shutDown waits on.
        threadCensus = new int[defaultCount];
        threadCensus[0] = count;
        // Graceful shutdown queues this task behind the pending tasks, so earlier tasks still run.
        // The worker that runs it sets the flag, and idle workers then exit.
        shutDownTask = new Runnable() {
            public void run() {
                // Wake the other worker threads so they see the flag and exit.
                synchronized (taskList) {
                    shutDown = true;
                    taskList.notifyAll();
                }
            }
        };

    }
    
    // ---------------------------------------------------------------- Methods

    public void run() {
        
        Runnable task = null;
        boolean exit = false;
        
        do {
            // Get the next task:
            synchronized (taskList) {
                try {
                    // Once shutDown is set, any remaining queued tasks are skipped and this worker
                    // exits.
                    while ((taskList.size() == 0) && (shutDown == false)) {
                        taskList.wait();
                    }
                    
                    if (shutDown == false) {
                        // Tasks are taken in FIFO order from the front of the list.
                        task = (Runnable)taskList.remove(0);
                    }
                }
                catch (InterruptedException ie) {
                    // No task was taken, so this worker thread exits below.
                }
            }
            
            // Process this task:
            if (task != null) {
                try {
                    task.run();
                    task = null;
                }
                catch (ThreadDeath ttd) {
                    // No point in thrown it one level up...
                    exit = true;
                    task = null;
                }
                catch (Throwable t) {
                    group.uncaughtException(Thread.currentThread(),t);
                    task = null;
                }
                finally {
                    task = null;
                }
            } else {
                exit = true;
            }
            
        } while (exit == false);
        
        // Every exiting worker decrements the census and wakes anyone blocked in shutDown.
        synchronized (threadCensus) {
            threadCensus[0]--;
            threadCensus.notifyAll();
        }               
    }

    /**
     * Enqueues a task on this RunnableQueue.
     * 
     * @param runnable The task to be enqueued.
     * @return false if the queue is shut down or shutting down, true otherwise.
     */
    public boolean enqueueTask(Runnable runnable) {
        boolean enqueued = false;
        // The shutdown check and the add are separate locked steps, so a task can still be added
        // just as shutdown begins; it may then never run.
        if (!isShutDown()) {
            synchronized (taskList) {
                taskList.add(runnable);
                taskList.notifyAll();
            }
            enqueued = true;
        }
        return enqueued;
    }
    
    /**
     * Unconditionally and irreversably shuts down this runnable queue and waits
     * for its worker threads to finish. Once a shutdown request is issued, no
     * more additions to the queue will be possible.
     */
    public void shutDown() {
        shutDown(true,false);
    }
   
    public void shutDown(boolean block) {
        shutDown(block,false);
    }
    
    /**
     * Non-graceful shutdown abandons queued tasks but lets any task already running finish. With
     * block set, the call waits until every worker has exited; an interrupt ends the wait early,
     * and the thread's interrupt status is not restored.
     */
    public void shutDown(boolean block, boolean graceful) {
        if (graceful) {
            // A graceful request made after shutdown has already started is refused by enqueueTask
            // and does nothing more.
            enqueueTask(shutDownTask);
        } else {
            synchronized (taskList) {
                shutDown = true;
                taskList.notifyAll();
            }
        }
        if (block) {
            try {
                synchronized (threadCensus) {
                    while (threadCensus[0] > 0) {
                        threadCensus.wait();
                    }
                }
            } catch (InterruptedException ex) {}
        }
    }
    
    /**
     * Sets whether all the threads belonging to this RunnableQueue are daemons
     * or not.
     * 
     * @param daemon true to make all of this RunnableQueue's threads public
     *               daemons; false to turn them into non-daemons.
     */
    public void setDaemon(boolean daemon) {
        for (int i=0; i < serviceThreads.length; i++) {
            final Thread serviceThread = serviceThreads[i];
            final boolean db = daemon;
            PrivilegedAction privilegedAction = new PrivilegedAction() {
                public Object run() {
                    serviceThread.setDaemon(db);
                    return null;
                }
            };
            BaseSecuritySupport.securitySupport.doThreadPrivileged(privilegedAction);
        }
    }
    
    private boolean isShutDown() {
        boolean result;
        synchronized (taskList) {
            // The queue counts as shut down as soon as the graceful shutdown task is queued, so no
            // new task can be placed after it.
            result = (shutDown || taskList.contains(shutDownTask));
        }
        return result;
    }
    
}
