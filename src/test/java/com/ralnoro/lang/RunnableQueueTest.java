/*
 * Checks that RunnableQueue runs tasks in order on its own threads and refuses tasks after
 * shutdown. It also checks that a failing task is reported to the queue's thread group and that
 * queued tasks are dropped on an abrupt shutdown.
 */
package com.ralnoro.lang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class RunnableQueueTest
{
  @Test
  void runsQueuedTasksInOrderOnItsThread()
  {
    RunnableQueue queue = new RunnableQueue("worker");
    List<String> ran = new CopyOnWriteArrayList<>();
    for (int i = 0; i < 3; i++)
    {
      String task = "task" + i;
      assertTrue(queue.enqueueTask(() -> ran.add(task + "@" + Thread.currentThread().getName())));
    }

    // Returns only once the queued tasks have run, as the assertion below relies on.
    queue.shutDown(true, true);

    // All three tasks ran on the thread named from "worker" and the index 0.
    assertEquals(List.of("task0@worker 0", "task1@worker 0", "task2@worker 0"), ran);
    assertFalse(queue.enqueueTask(() -> ran.add("late")));
  }

  @Test
  void failingTaskIsReportedAndAbruptShutdownDropsTheRest() throws Exception
  {
    List<Throwable> reported = new CopyOnWriteArrayList<>();
    // Collects the exceptions that escape the queue's threads, which run in this group.
    ThreadGroup group = new ThreadGroup("queue")
    {
      public void uncaughtException(Thread t, Throwable e)
      {
        reported.add(e);
      }
    };
    RunnableQueue queue = new RunnableQueue(group, 1);
    CountDownLatch started = new CountDownLatch(1);
    CountDownLatch release = new CountDownLatch(1);
    List<String> ran = new CopyOnWriteArrayList<>();
    queue.enqueueTask(() -> { throw new IllegalStateException("boom"); });
    queue.enqueueTask(() -> {
      started.countDown();
      try { release.await(); } catch (InterruptedException e) { }
      ran.add("running@" + Thread.currentThread().getThreadGroup().getName());
    });
    queue.enqueueTask(() -> ran.add("queued"));
    assertTrue(started.await(5, TimeUnit.SECONDS));

    // Shuts down while the second task is blocked; the task still queued is expected never to run.
    queue.shutDown(false, false);
    release.countDown();
    queue.shutDown(true);

    assertEquals(List.of("running@queue"), ran);
    // The first task's exception reached the group, and the queue still went on to the next task.
    assertEquals("boom", reported.get(0).getMessage());
  }
}
