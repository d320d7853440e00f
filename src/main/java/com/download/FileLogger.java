/*
 * Appends timestamped lines to a file on external storage. writeLog formats each entry as
 * "yyyy-MM-dd HH:mm:ss#msg" plus CRLF in UTF-8 and hands the bytes to writeBytes. writeBytes
 * writes only while external storage is mounted, and it creates missing parent directories and the
 * file first. Both methods synchronize on the class, and errors are printed rather than thrown.
 */
package com.download;

import android.os.Environment;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class FileLogger {

	static String logPath;

	/**
	 * 输出到本地日志中。
	 */
	public static synchronized void writeLog(String filePath, String msg) {
		try {
			StringBuilder sb = new StringBuilder(200);
			sb.delete(0, sb.length());
			long curTime = System.currentTimeMillis();
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
			// The fixed fallback string is used only when the clock reads zero or less.
			String time = curTime > 0 ? dateFormat.format(curTime) : "0000-00-00-00-00-00";
			sb.append(time).append("#").append(msg).append("\r\n");
			writeBytes(filePath, sb.toString().getBytes("UTF-8"));
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	private static synchronized void writeBytes(String path, byte[] content) {
		FileOutputStream fstream = null;
		DataOutputStream stream = null;
		try {
			// Each step reassigns canWrite, so a failed mkdirs or createNewFile skips the write
			// without any signal.
			boolean canWrite = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
			if (canWrite) {
				File file = new File(path);
				// A path with no parent directory gives a null parent. The exception that follows
				// is caught below, and nothing is written.
				File parent = file.getParentFile();
				if (!parent.exists()) {
					canWrite = parent.mkdirs();
				}
				if (canWrite) {
					canWrite = file.exists() ? canWrite : file.createNewFile();
					if (canWrite) {
						// Append mode keeps earlier entries.
						fstream = new FileOutputStream(path, true);
						stream = new DataOutputStream(fstream);
						stream.write(content);
						stream.flush();
						fstream.flush();
					}
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}

			if (fstream != null) {
				try {
					fstream.close();
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		}
	}
}
