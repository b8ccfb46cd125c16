package com.ralnoro.io.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * FileCleanup is the static factory interface for objects used for managing the creation 
 * and deletion of temporary files.
 * <p>
 * 用于管理文件创建与删除的FileCleanup静态工厂类.
 * 
 */
public class FileCleanup {

	/**
	 * Created lazily by getInstance and replaced by registerImplementation; both methods are
	 * synchronized on the class, so every read and write of this field happens under that lock.
	 */
	private static FileCleanupInterface _instance = null;

	/**
	 * 获取 FileCleanupInterface 实例(默认为FileCleanupImpl).
	 * 
	 * @return 返回文件清理实现类实例
	 */
	public static synchronized FileCleanupInterface getInstance() {

		if (_instance == null) {

			_instance = new FileCleanupImpl();
		}

		return _instance;
	}

	/**
	 * 注册一个不同的文件清理实现.
	 * <p>
	 * Registers a different implementation to be used for file cleanup
	 * management. This method also calls deleteAllFilesNow on the previously
	 * registered implementation, if there is one.
	 * 
	 * 
	 * @param implementation Object that will be used for file cleanup management.
	 */
	public static synchronized void registerImplementation(FileCleanupInterface implementation) {

		if (implementation == null) {
			throw new NullPointerException();
		}

		// The new implementation is installed before the old one is flushed, so callers already
		// see the replacement while the old files are being deleted.
		FileCleanupInterface tmp = _instance;
		_instance = implementation;

		if (tmp != null) {
			// Only files the old implementation knows about are removed; registrations are not
			// carried over to the new implementation.
			tmp.deleteAllFilesNow();
		}
	}

	/**
	 * Default implementation of FileCleanupInterface.
	 */
	private static class FileCleanupImpl implements FileCleanupInterface {

		private static final String CLEANUP_THREAD_NAME = "sas.filecleanup.default.implementation";

		/*
		 * Control Properties
		 */
		private static final String RETENTION_SHORT_PROPERTY = "sas.filecleanup.short.retention.minutes";
		private static final String RETENTION_MEDIUM_PROPERTY = "sas.filecleanup.medium.retention.minutes";
		private static final String RETENTION_LONG_PROPERTY = "sas.filecleanup.long.retention.minutes";
		private static final String CLEANUP_THREAD_WAKEUP_INTERVAL_PROPERTY = "sas.filecleanup.thread.sleep.minutes";
		private static final String TEMP_FILE_DIRECTORY_PROPERTY = "sas.filecleanup.temp.directory";
		/*
		 * Time expressed in minutes
		 */
		private static final long ONE_QUARTER_HOUR_IN_MINUTES = 15;
		private static final long FIVE_MINUTES_IN_MINUTES = 5;

		/**
		 * Prefix of the temporary file names.
		 */
		private static final String LOCAL_FILE_PREFIX = "tmp";
		/**
		 * Suffix of the temporary file names.
		 */
		private static final String LOCAL_FILE_SUFFIX = "file";

		/**
		 * Name of the directory under java.io.tmpdir where temporary files are
		 * created when no directory is set by property.
		 */
		private static final String TEMP_FILE_DIRECTORY_DEFAULT = "sas.core.tmpfiles";

		private long _cleanupRetentionShort;
		private long _cleanupRetentionMedium;
		private long _cleanupRetentionLong;
		private long _cleanupThreadWakeupInterval;
		private File _tmpFileDirectory;
		private SortedMap _cleanupMap;
		private Map _filesToCleanup;
		private StoppableThread _cleanupThread;

		/**
		 * Each retention and the wakeup interval are read in minutes, clamped to at least 1 and
		 * stored in milliseconds. With no properties set: short 15 min = 900000 ms, medium 120 min
		 * = 7200000 ms, long 720 min = 43200000 ms, wakeup 5 min = 300000 ms.
		 */
		private FileCleanupImpl() {

			long msPerMin = (1000L * 60);
			long minPerHr = 60;

			_cleanupRetentionShort = (msPerMin * Math.max(1, getPropertyAsLong(
							RETENTION_SHORT_PROPERTY,
							ONE_QUARTER_HOUR_IN_MINUTES)));		// SHORT_RETENTION_DEFAULT

			_cleanupRetentionMedium = (msPerMin * Math.max(1, getPropertyAsLong(
							RETENTION_MEDIUM_PROPERTY,
							(2 * minPerHr))));				// MEDIUM_RETENTION_DEFAULT

			_cleanupRetentionLong = (msPerMin * Math.max(1, getPropertyAsLong(
							RETENTION_LONG_PROPERTY,
							(12 * minPerHr))));				// LONG_RETENTION_DEFAULT

			_cleanupThreadWakeupInterval = (msPerMin * Math.max(1, getPropertyAsLong(
							CLEANUP_THREAD_WAKEUP_INTERVAL_PROPERTY,
							FIVE_MINUTES_IN_MINUTES)));				  // CLEANUP_THREAD_WAKEUP_INTERVAL_DEFAULT

			// Determine which directory to store temp files in.
			String temp_dir = getProperty(
							TEMP_FILE_DIRECTORY_PROPERTY, null);

			// A missing or blank directory property falls back to sas.core.tmpfiles under
			// java.io.tmpdir.
			if(temp_dir == null){   
				_tmpFileDirectory =  new File(
								new File(System.getProperty("java.io.tmpdir")), 
								TEMP_FILE_DIRECTORY_DEFAULT);
			}else{
				_tmpFileDirectory = new File(temp_dir);
			}
			
			// If anything here throws, _cleanupMap, _filesToCleanup and the thread stay null and
			// the exception is swallowed; later calls then fail with runtime exceptions, which
			// most public methods swallow.
			try {
				// Clean up any files left in the directory by an earlier run:
				if (_tmpFileDirectory.exists()) {
					// prune deletes the directory itself as well as its contents; newTemporaryFile
					// recreates it on demand with mkdirs.
					prune(_tmpFileDirectory);
				}

				_cleanupMap = new TreeMap();
				_filesToCleanup = new HashMap();

				// The thread is started last, so it can only see maps that are already assigned.
				_cleanupThread = createCleanupThread();
			} catch (Exception homePropertyNotSpecifiedYet) {
			}
		}

		public void registerFileForDeletion(File f) {
			registerFileForDeletion(f, RETENTION_MEDIUM);
		}

		/**
		 * Retention values are clamped: anything at or below RETENTION_SHORT is short, anything at
		 * or above RETENTION_LONG is long, and only values strictly between them get medium.
		 */
		public void registerFileForDeletion(File file, int retention) {

			try {
				// Directories, missing files and null are ignored, so only existing plain files
				// are ever scheduled.
				if (file == null || !file.isFile()) {
					return;
				}

				long cleanupRetention = _cleanupRetentionMedium;

				if (retention <= RETENTION_SHORT) {
					cleanupRetention = _cleanupRetentionShort;
				} else if (retention >= RETENTION_LONG) {
					cleanupRetention = _cleanupRetentionLong;
				}

				List files;
				Date fileCleanupTime;

				// The lock on _cleanupMap also guards _filesToCleanup; the two maps must stay in
				// step, with each file in at most one time bucket.
				synchronized (_cleanupMap) {

					Date oldCleanupTime = getTerminationDate(file);

					// Registering a file again moves it to a new time instead of adding a second
					// entry; the new time may be earlier than the old one.
					if (oldCleanupTime != null) {

						files = (List) _cleanupMap.get(oldCleanupTime);
						if (files != null) {
							files.remove(file);
						}

						_filesToCleanup.remove(file);
					}

					// Entries that land on the same millisecond share one list. Example: now =
					// 1000 ms plus the medium default 7200000 ms gives a key of 7201000.
					fileCleanupTime = new Date(calculateTermination(new Date().getTime(), cleanupRetention));

					files = (List) _cleanupMap.get(fileCleanupTime);

					if (files == null) {
						files = new ArrayList();
						_cleanupMap.put(fileCleanupTime, files);
					}

					files.add(file);

					_filesToCleanup.put(file, fileCleanupTime);
				}
			} catch (RuntimeException re) {
			}
		}

		public File newTemporaryFile() {
			return newTemporaryFile(RETENTION_MEDIUM);
		}

		public File newTemporaryFile(int retention) {

			File f = null;

			try {
				// Synchronizing on the directory object lets the exists/mkdirs check and file
				// creation run as one step, and keeps them from overlapping deleteAllFilesNow
				// pruning the same directory.
				synchronized (_tmpFileDirectory) {
					if (!_tmpFileDirectory.exists()) {
						// This call may create multiple directories in the path. (mkdirs==mkpath)
						_tmpFileDirectory.mkdirs();
					}

					// On IOException f stays null; registration then ignores it, and the caller
					// receives null.
					f = File.createTempFile(LOCAL_FILE_PREFIX, LOCAL_FILE_SUFFIX, _tmpFileDirectory);
				}
			} catch (IOException ioe) {
			}

			// Register the new temporary file for deletion
			registerFileForDeletion(f, retention);

			return f;
		}

		public void deleteNow(File file) {
			try {
				if (file == null) {
					return;
				}

				boolean b = file.delete();

				// A failed delete is retried via the short retention only if the file is still
				// there; a file that is already gone counts as deleted.
				if (!b && file.exists()) {
					registerFileForDeletion(file, RETENTION_SHORT);
				}
			} catch (RuntimeException re) {
			}
		}

		/**
		 * The temp directory is pruned first, then any registered files living elsewhere are
		 * deleted. The maps are not cleared, so the cleanup thread later finds those entries
		 * already gone.
		 */
		public void deleteAllFilesNow() {
			try {
				synchronized (_tmpFileDirectory) {
					 prune(_tmpFileDirectory);
				}

				synchronized (_cleanupMap) {
					Set toDelete = _filesToCleanup.keySet();
					Iterator i = toDelete.iterator();

					while (i.hasNext()) {
						File file = (File) i.next();
						if (file.exists()) {
							file.delete();
						}
					}
				}
			} catch (RuntimeException e) {
			}
		}

		/********************** Private Methods ****************************/

		/**
		 * Gets a Property with the name provided by <code>propertyName</code>
		 * and returns the parsed long value. If the value is not able to be
		 * parsed, than the default value provided by <code>defaultValue</code>
		 * is returned.
		 * 
		 */
		private static long getPropertyAsLong(String propertyName,
						long defaultValue) {
			long result = defaultValue;
			try {
				// A missing property makes trim throw a NullPointerException, which lands in the
				// catch and leaves the default in place.
				result = Long.parseLong(System.getProperty(propertyName)
								.trim());
			} catch (Exception e) { // security exception / e.g. numb format...
			}

			return result;
		}

		/**
		 * Gets a Property with the name provided by <code>propertyName</code>,
		 * or <code>defaultValue</code> if it is missing or blank.
		 * 
		 */
		private static String getProperty(String propertyName,
						String defaultValue) {
			String result = null;

			try {
				result = System.getProperty(propertyName); // may be a security exception
			} catch (Exception e) {
			}

			if (result == null || result.trim().length() == 0) {
				result = defaultValue;
			}

			return result;
		}

		private StoppableThread createCleanupThread() {

			StoppableThread ct = new StoppableThread(this, CLEANUP_THREAD_NAME);
			// A daemon thread, so a pending cleanup never keeps the JVM alive.
			ct.setDaemon(true);
			ct.start();

			return ct;
		}

		private Date getTerminationDate(File file) {
			Date fileCleanupTime = null;

			synchronized (_cleanupMap) {
				fileCleanupTime = (Date) _filesToCleanup.get(file);
			}

			return fileCleanupTime;
		}

		private long calculateTermination(long currentTime, long cleanupRetention) {
			return currentTime + cleanupRetention;
		}

		/**
		 * Deletes dir itself and all files and subdirectories under it.
		 * 
		 * NOTE: this method does not check for circular file references (i.e. a
		 * shortcut to one of it's parents).
		 * 
		 * @param dir
		 *            -- the directory to remove from server.
		 */
		private void prune(File dir) {

			// Children are removed first because delete fails on a non-empty directory. Recursion
			// has no depth guard and follows directory links.
			if (dir.isDirectory()) {
				String[] kids = dir.list();
				if (kids != null) {
					for (int i = 0; i < kids.length; i++) {
						prune(new File(dir, kids[i]));
					}
				}
			}

			dir.delete();
		}

		/**
		 * Deletes the registered files whose cleanup time has passed.
		 */
		private void executeCleanup() {
			// This size check is made before taking the lock, so it can be stale; at worst a due
			// file waits one more interval.
			if (_cleanupMap.size() > 0) {
				List abandoned = new ArrayList();
				Date currentDate = new Date();

				synchronized (_cleanupMap) {
					Iterator iter = _cleanupMap.keySet().iterator();

					while (iter.hasNext()) {
						Date key = (Date) iter.next();

						// The TreeMap iterates dates in ascending order, so the first key not yet
						// due ends the scan.
						if (currentDate.after(key)) {
							List tmpList = (List) _cleanupMap.get(key);
							abandoned.addAll(tmpList);
							iter.remove();
						} else {
							break;
						}
					}

					// The files are removed from the reverse index in the same locked step as
					// their buckets, so the two maps stay consistent.
					_filesToCleanup.keySet().removeAll(abandoned); // 删除
				}

				// The files are deleted outside the synchronized block to keep the lock short.
				if (!abandoned.isEmpty()) {
					for (Iterator i = abandoned.iterator(); i.hasNext();) {
						File file = (File) i.next();
						boolean deleted = file.delete();
						if (!deleted) {
							// A failed delete of a file that no longer exists is counted as
							// success.
							deleted = !file.exists();
						}
						if (!deleted) {
							// A file that still exists is rescheduled with the short retention, so
							// it is retried indefinitely until it goes away.
							registerFileForDeletion(file, RETENTION_SHORT); // 删除失败, 以短保留期重试.
						}
					}
				}
			}
		}

		/**
		 * StoppableThread class.
		 */
		private static class StoppableThread extends Thread {
			private boolean _stopRequested;
			private final FileCleanupImpl cleaner;

			StoppableThread(FileCleanupImpl cls, String name) {
				super(name);
				cleaner = cls;
				_stopRequested = false;
			}

			public void run() {
				// The stop flag is checked both before sleeping and after waking; requestStop
				// interrupts the sleep, so the thread stops without waiting out a full interval.
				while (!stopRequested()) {
					try {
						Thread.sleep(cleaner._cleanupThreadWakeupInterval);

						if (!stopRequested()) {
							cleaner.executeCleanup();
						}

					} catch (Exception e) {
						// Keep looping until a stop is requested, whatever the exception.
					}
				}
			}


			/**
			 * Nothing in FileCleanupImpl calls this, so the default thread runs for the life of
			 * the JVM.
			 */
			public synchronized void requestStop() {
				_stopRequested = true;
				interrupt();
			}

			private synchronized boolean stopRequested() {
				return _stopRequested;
			}
		}
	}
}
