/*
 * Runs four downloads against the test server and checks each listener outcome and the log: a
 * whole 4096-byte file, a resume from byte 1000, a cancel after the first chunk, and a missing
 * path that fails. Collector gathers the chunks, checks that they follow each other, and appends
 * one log line per outcome. All four runs share one log file, so it ends with four lines in call
 * order.
 */
package com.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.ralnorel.mall.TestBackend;
import com.ralnorel.mall.server.MallServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * The example of com.download (see README): a file the backend stand-in serves is downloaded whole,
 * then resumed from byte 1000 (RANGE), then cancelled and failed, each outcome written to a log
 * file with FileLogger.
 */
@RunWith(RobolectricTestRunner.class)
public class FileDownloaderExampleTest {

    /** Collects the chunks and writes each outcome to the log. */
    static final class Collector implements DownloadListener {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final String logPath;
        /**
         * -1 means no chunk has arrived yet; the first chunk's position is stored instead of
         * checked.
         */
        long firstPosition = -1;
        long nextPosition = -1;
        String outcome;
        FileDownloader cancelAfterFirstChunk;

        Collector(String logPath) {
            this.logPath = logPath;
        }

        @Override
        public void onDataReceived(byte[] data, long position) {
            if (firstPosition < 0) {
                firstPosition = position;
            } else {
                // Every later chunk must start where the previous one ended.
                assertEquals("chunks follow each other", nextPosition, position);
            }
            nextPosition = position + data.length;
            bytes.write(data, 0, data.length);
            if (cancelAfterFirstChunk != null) {
                // Setting the connection's cancelled flag inside the first callback is what stops
                // the cancelled run after one chunk.
                cancelAfterFirstChunk.connection.cancelled = true;
            }
        }

        @Override
        public void onComplete() {
            outcome = "complete";
            FileLogger.writeLog(logPath, "complete from " + firstPosition + ", " + bytes.size() + " bytes");
        }

        @Override
        public void onCancel() {
            outcome = "cancel";
            FileLogger.writeLog(logPath, "cancel after " + bytes.size() + " bytes");
        }

        @Override
        public void onFailure() {
            outcome = "failure";
            FileLogger.writeLog(logPath, "failure");
        }
    }

    @Test
    public void downloadResumeCancelFailAndLog() throws Exception {
        MallServer server = TestBackend.start();
        // Robolectric reports external storage as mounted, for code that checks that state before
        // using the external storage directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String url = server.baseUrl() + "/download/mall-1.0.1.apatch";
        String log = new File(Environment.getExternalStorageDirectory(), "download/example.log").getAbsolutePath();

        Collector whole = new Collector(log);
        new FileDownloader(new RequestParams(url)).download(whole);
        assertEquals("complete", whole.outcome);
        assertEquals(0, whole.firstPosition);
        byte[] file = whole.bytes.toByteArray();
        assertEquals(4096, file.length);

        // Resume: the connection starts at byte 1000 and asks for "bytes=1000-".
        FileDownloader resumed = new FileDownloader(new RequestParams(url));
        resumed.connection.position = 1000;
        Collector tail = new Collector(log);
        resumed.download(tail);
        assertEquals("complete", tail.outcome);
        assertEquals(1000, tail.firstPosition);
        // The resumed bytes must equal the whole file from index 1000 on, which is 4096 - 1000 =
        // 3096 bytes.
        assertArrayEquals(Arrays.copyOfRange(file, 1000, file.length), tail.bytes.toByteArray());

        FileDownloader cancelled = new FileDownloader(new RequestParams(url));
        Collector stopped = new Collector(log);
        stopped.cancelAfterFirstChunk = cancelled;
        cancelled.download(stopped);
        assertEquals("cancel", stopped.outcome);
        // 1024 bytes means exactly one chunk arrived before the cancel took effect.
        assertEquals(1024, stopped.bytes.size());

        Collector missing = new Collector(log);
        new FileDownloader(new RequestParams(server.baseUrl() + "/download/no-such-file")).download(missing);
        assertEquals("failure", missing.outcome);

        List<String> lines = Files.readAllLines(new File(log).toPath(), StandardCharsets.UTF_8);
        // Four lines assume the log file starts empty for this run.
        assertEquals(4, lines.size());
        // Only the first line is matched against the full pattern: a date and time, then "#", then
        // the message. The other lines check only the message suffix.
        assertTrue(lines.get(0), lines.get(0).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d#complete from 0, 4096 bytes"));
        assertTrue(lines.get(1), lines.get(1).endsWith("#complete from 1000, 3096 bytes"));
        assertTrue(lines.get(2), lines.get(2).endsWith("#cancel after 1024 bytes"));
        assertTrue(lines.get(3), lines.get(3).endsWith("#failure"));
    }
}
