package com.ralnoro.io.util;

import java.io.File;

/**
 * Contract for scheduling deletion of files. Retention codes are ordered 0 < 1 < 2;
 * implementations may treat out-of-range codes as the nearest end.
 */
public interface FileCleanupInterface {
	/**
	 * Use this retention if you know this file isn't worth the wait time.
	 */
	public final static int RETENTION_SHORT = 0;
	/**
	 * The default retention period.
	 */
	public final static int RETENTION_MEDIUM = 1;
	/**
	 * Use this retention when creating kind of temp files. Files created with this
	 * retention are usually the ones associate with the current use case and will be
	 * removed later (most likely) than other files.
	 */
	public final static int RETENTION_LONG = 2;

	/**
	 * Causes it to be deleted at some later time.
	 * 
	 * @param file File to delete later.
	 * @see #deleteNow(File)
	 */
	public void registerFileForDeletion(File file);

	/**
	 * Causes it to be deleted at some later time. If it cannot be deleted due to
	 * any file locks (e.g., on NT), then it will mark the file for later deletion
	 * once the file locks are no more.
	 * 
	 * @param file File to delete later.
	 * @param retention Retention period for deletion. One of RETENTION_SHORT,
	 *            RETENTION_MEDIUM or RETENTION_LONG.
	 * @see #deleteNow(File)
	 */
	public void registerFileForDeletion(File file, int retention);

	/**
	 * Creates a new temporary file and adds in the list of temp files to be deleted.
	 * Equivalent to this method call: <code>java.io.File.createTempFile</code> and
	 * is created in specified temp directory by the system property or in the
	 * default temporary-file directory, using prefix and suffix to generate its
	 * name.
	 * 
	 * @return The newly generated temporary file.
	 */
	public File newTemporaryFile();

	/**
	 * Creates a new temporary file and adds in the list of temp files to be deleted.
	 * Equivalent to this method call: <code>java.io.File.createTempFile</code> and
	 * is created in specified temp directory by the system property or in the
	 * default temporary-file directory, using prefix and suffix to generate its
	 * name.
	 * 
	 * @param retention Retention period for deletion. One of RETENTION_SHORT,
	 *            RETENTION_MEDIUM or RETENTION_LONG.
	 * @return The newly generated temporary file.
	 */
	public File newTemporaryFile(int retention);

	/**
	 * Deletes the specified file immediately. If that fails, the file is
	 * registered for deletion later.
	 * 
	 * @param file File to delete.
	 */
	public void deleteNow(File file);

	/**
	 * Deletes all files/subdirectories recursively, currently held and to be deleted.
	 */
	public void deleteAllFilesNow();

}
