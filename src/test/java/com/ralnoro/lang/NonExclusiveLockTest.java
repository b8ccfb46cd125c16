/*
 * Checks that readers of NonExclusiveLock run together while a writer waits for them. It also
 * checks that a waiting writer stops later readers only under exclusive priority.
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

class NonExclusiveLockTest
{
  private static Thread start(Runnable r)
  {
    Thread t = new Thread(r);
    t.start();
    return t;
  }

  private static void await(CountDownLatch latch)
  {
    // Waits up to five seconds and ignores both interrupts and timeouts, so a latch that is never
    // released cannot hang a reader thread.
    try { latch.await(5, TimeUnit.SECONDS); } catch (InterruptedException e) { }
  }

  private static void waitForWriter(NonExclusiveLock lock) throws InterruptedException
  {
    // Polls the lock's count of waiting writers under its monitor up to 500 times at 10 ms, about
    // five seconds, and returns quietly if no writer shows up.
    for (int i = 0; i < 500; i++)
    {
      synchronized (lock.lock) { if (lock.writersWaiting == 1) return; }
      Thread.sleep(10);
    }
  }

  @Test
  void readersShareTheLockAndAWriterRunsAlone() throws Exception
  {
    NonExclusiveLock lock = NonExclusiveLock.getInstance();
    CountDownLatch bothIn = new CountDownLatch(2);
    CountDownLatch release = new CountDownLatch(1);
    List<String> events = new CopyOnWriteArrayList<>();
    Runnable reader = () -> lock.executeNonExclusive(() -> {
      bothIn.countDown();
      await(release);
      events.add("read");
    });
    Thread r1 = start(reader);
    Thread r2 = start(reader);
    assertTrue(bothIn.await(5, TimeUnit.SECONDS));
    Thread w = start(() -> lock.executeExclusive(() -> events.add("write")));
    waitForWriter(lock);

    // Both readers still hold the lock, so the writer must not have run yet.
    assertTrue(events.isEmpty());
    release.countDown();
    for (Thread t : new Thread[] {r1, r2, w}) t.join(5000);
    assertEquals(List.of("read", "read", "write"), events);
  }

  @Test
  void aWaitingWriterHoldsBackNewReadersOnlyUnderExclusivePriority() throws Exception
  {
    for (int priority : new int[] {NonExclusiveLock.PRIORITY_EXCLUSIVE, NonExclusiveLock.PRIORITY_NON_EXCLUSIVE})
    {
      NonExclusiveLock lock = NonExclusiveLock.getInstance(priority);
      CountDownLatch in = new CountDownLatch(1);
      CountDownLatch release = new CountDownLatch(1);
      CountDownLatch secondRead = new CountDownLatch(1);
      Thread r1 = start(() -> lock.executeNonExclusive(() -> { in.countDown(); await(release); }));
      assertTrue(in.await(5, TimeUnit.SECONDS));
      Thread w = start(() -> lock.executeExclusive(() -> { }));
      waitForWriter(lock);
      // The second reader arrives only after the writer is waiting behind the first reader.
      Thread r2 = start(() -> lock.executeNonExclusive(secondRead::countDown));

      boolean passed = secondRead.await(300, TimeUnit.MILLISECONDS);
      release.countDown();
      for (Thread t : new Thread[] {r1, w, r2}) t.join(5000);
      // Under exclusive priority the second reader queues behind the writer, which waits for the
      // first reader, so it cannot pass within 300 ms. Under non-exclusive priority it joins the
      // first reader at once.
      assertEquals(priority == NonExclusiveLock.PRIORITY_NON_EXCLUSIVE, passed);
    }
  }
}
