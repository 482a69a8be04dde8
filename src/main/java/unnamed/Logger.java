/*
 * Base class for log outputs: logIfEnabled passes a record to the subclass's write only when the
 * logger is enabled and LogFilter accepts the priority against the configured level.
 */
package unnamed;

public abstract class Logger {

    /**
     * Volatile so a change made by setLevel or setEnabled on one thread is seen by threads calling
     * logIfEnabled.
     */
    public volatile int level = LogDefaults.DEFAULT_LEVEL;
    public volatile boolean enabled = true;

    public Logger(int level, boolean enabled, LogFormatter logFormatter) {
        setLevel(level);
        setEnabled(enabled);
        setFilter(logFormatter);
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void logIfEnabled(int priority, Thread thread, long time, String tag, String message, Throwable error) {
        if (isEnabled() && LogFilter.isLoggable(this.level, priority)) {
            write(priority, thread, time, tag, message, error);
        }
    }

    public Logger() {
        this(LogDefaults.DEFAULT_LEVEL, true, LogFormatter.INSTANCE);
    }

    public abstract void write(int priority, Thread thread, long time, String tag, String message, Throwable error);

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setFilter(LogFormatter logFormatter) {
        this.filter = logFormatter;
    }

    public LogFormatter getFilter() {
        return this.filter;
    }

    /**
     * Declared after the constructors, but like every field initializer it runs before the
     * constructor body, so the formatter given to the constructor replaces this default.
     */
    public LogFormatter filter = LogFormatter.INSTANCE;

}
