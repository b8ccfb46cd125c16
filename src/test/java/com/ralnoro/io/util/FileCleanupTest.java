/*
 * Checks that a short-retention temporary file from FileCleanup lands in the configured directory
 * and is deleted by the cleanup without any further call.
 */
package com.ralnoro.io.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileCleanupTest
{
  @Test
  void deletesATemporaryFileAfterItsRetention(@TempDir Path tmp) throws Exception
  {
    // The shortest settings the implementation takes: one minute each.
    File dir = tmp.resolve("cleanup").toFile();
    System.setProperty("sas.filecleanup.temp.directory", dir.getPath());
    System.setProperty("sas.filecleanup.short.retention.minutes", "1");
    System.setProperty("sas.filecleanup.thread.sleep.minutes", "1");

    File file = FileCleanup.getInstance().newTemporaryFile(FileCleanupInterface.RETENTION_SHORT);
    assertEquals(dir, file.getParentFile());
    assertTrue(file.isFile());

    // One minute of retention plus one minute of sleep between sweeps can take about two minutes,
    // so 150 seconds leaves half a minute of slack.
    long deadline = System.currentTimeMillis() + 150_000;
    while (file.exists() && System.currentTimeMillis() < deadline)
    {
      Thread.sleep(500);
    }
    assertFalse(file.exists());
  }
}
