/*
 * Buffers formatted log lines in memory and writes them to a file on a dedicated HandlerThread.
 * Callers append into the active one of two ChunkedStringBuffers. Once its length reaches the
 * configured buffer size, one WRITE message is queued. The worker then swaps the buffers under the
 * object lock and writes and clears the other buffer outside it, so appending never waits on file
 * IO. The target file is read from the config on each flush and reopened in append mode when it
 * changes.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * 异步输出到文件的Writer，实际输出IO操作发生在子线程中。
 */
public class AsyncFileLogWriter extends Logger implements Handler.Callback {
    /**
     * Path the current fileWriter was opened on, compared with the config's file to detect a
     * switch.
     */
    public File logFile;
    /**
     * Scratch array sized to the configured buffer size and handed to writeTo on every flush.
     */
    public char[] logChars;
    public FileWriter fileWriter;
    public LogConfig config;

    /** 写操作是否正在进行。 */
    public volatile boolean flushing = false;

    /**
     * These two buffers trade roles: swapBuffers points activeBuffer at one for new lines and
     * flushingBuffer at the other for writing.
     */
    public volatile ChunkedStringBuffer primaryBuffer;
    public volatile ChunkedStringBuffer secondaryBuffer;
    public volatile ChunkedStringBuffer activeBuffer;
    public volatile ChunkedStringBuffer flushingBuffer;

    public HandlerThread workerThread;
    public Handler workerHandler;

    /**
     * @param config 磁盘日志输出的动态配置。
     */
    public AsyncFileLogWriter(LogConfig config) {
        this(NetDefaults.DEFAULT_LEVEL, true, LogFormatter.INSTANCE, config);
    }

    public AsyncFileLogWriter(
            int level, boolean linearOrder, LogFormatter filter, LogConfig config) {
        super(level, linearOrder, filter);
        setConfig(config);

        primaryBuffer = new ChunkedStringBuffer();
        secondaryBuffer = new ChunkedStringBuffer();
        activeBuffer = primaryBuffer;
        flushingBuffer = secondaryBuffer;

        logChars = new char[config.getBufferSize()];
        // Opens the configured file for append now rather than on the first flush, creating it if
        // absent.
        getWriter();

        workerThread = new HandlerThread(config.getThreadName(), config.getThreadPriority());
        if (workerThread != null) {
            workerThread.start();
        }
        if (workerThread.isAlive() && workerThread.getLooper() != null) {
            workerHandler = new Handler(workerThread.getLooper(), this);
        }
    }

    @Override
    public void write(
            int level, Thread executingThread, long executingTimeMillis, String tag,
            String message, Throwable throwable) {
        appendLine(
                getFilter()
                        .formatLog(level, executingThread, executingTimeMillis, tag, message, throwable));
    }

    /** 添加一行日志以待写入。 */
    public void appendLine(String message) {
        // Under the swap's lock, so no line lands in a buffer that is being written and cleared.
        synchronized (this) {
            activeBuffer.append(message);
        }
        // Example: with a buffer size of 4096, a buffer at 4000 that takes a 120-long line reaches
        // 4120 and triggers a flush; smaller totals wait for later lines.
        if (activeBuffer.getTotalLength() >= getConfig().getBufferSize()) {
            scheduleFlush();
        }
    }

    public void scheduleFlush() {
        // Dropping any queued WRITE before sending keeps at most one flush request pending, so a
        // burst of large appends queues one write pass.
        if (workerHandler.hasMessages(WRITE)) {
            workerHandler.removeMessages(WRITE);
        }
        workerHandler.sendEmptyMessage(WRITE);
    }

    /**
     * 停止子线程，并清理资源。该方法必须在确保不再使用本Writer时调用，否则会发生日志丢失。
     */
    public void shutdown() {
        // On the worker, after the flushes already queued: the pending lines are written, then the
        // writer is closed, and the thread quits once that has run.
        workerHandler.post(() -> {
            flushBuffers();
            closeWriter();
        });
        workerThread.quitSafely();
    }

    /** @return 日志配置，可以在运行时切换。 */
    public LogConfig getConfig() {
        return config;
    }

    public void setConfig(LogConfig config) {
        this.config = config;
    }

    /*
     * 监听log worker thread消息。只且应该有一个WRITE类型的消息，之前的消息已经被移除。
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == WRITE) {
            flushBuffers();
        }
        // Returning true tells the Handler the message is consumed.
        return true;
    }

    public final void flushBuffers() {
        // Calls from other threads return without writing, so swap, write and clear run only on
        // the worker thread.
        if (Thread.currentThread() != workerThread) {
            return;
        }
        if (flushing) {
            // 还没写完就不交换缓冲区。
            return;
        }

        flushing = true;
        swapBuffers();
        try {
            // Because the swap runs first, appenders keep filling the emptied buffer while this
            // one is written outside the lock.
            flushingBuffer.writeTo(getWriter(), logChars);
        } catch (IOException ignored) {
        } finally {
            // Cleared even when writing throws, so lines from a failed write are dropped, not
            // retried.
            flushingBuffer.clear();
        }
        flushing = false;
    }

    public final void swapBuffers() {
        synchronized (this) {
            if (activeBuffer == primaryBuffer) {
                activeBuffer = secondaryBuffer;
                flushingBuffer = primaryBuffer;
            } else {
                activeBuffer = primaryBuffer;
                flushingBuffer = secondaryBuffer;
            }
        }
    }

    public final Writer getWriter() {
        // 日志文件路径发生变化，则创建新的Writer。
        File file = getConfig().getLogFile();
        // Example: when the config switches from app.log to app2.log, the old writer is closed and
        // the new file is opened for append; a null file from the config keeps the writer already
        // open.
        if ((file != null && !file.equals(logFile)) || (fileWriter == null && file != null)) {
            logFile = file;
            closeWriter();
            try {
                fileWriter = new FileWriter(logFile, true);
            } catch (IOException ignored) {
                return null;
            }
        }
        return fileWriter;
    }

    public final void closeWriter() {
        try {
            if (fileWriter != null) {
                // Flushes FileWriter's internal buffer so pending chars reach the file before
                // closing; an IOException is printed, not rethrown.
                fileWriter.flush();
                fileWriter.close();
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * Message code 1024, used only for flush requests.
     */
    private static final int WRITE = 1 << 10;
}
