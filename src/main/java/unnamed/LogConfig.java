/*
 * Logger settings built through LogConfigBuilder. Callers set the builder's public fields, then
 * build() fills in any null formatter, writer, limiter, backup strategy or tag-formatter map from
 * LogDefaults. After that, the LogConfig constructor copies every builder field into a final
 * field. The config holds the same objects as the builder, so the Map and the List stay shared and
 * can be changed through either reference. Fields with no default (prefix, interceptors, maxDepth,
 * stackDepth and the flags) keep whatever the builder had, including null, zero, false or
 * Integer.MIN_VALUE.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Config for Logger
 */
public class LogConfig {
    /**
     * Stays Integer.MIN_VALUE unless the builder's field was set, because fillDefaults gives it no
     * default.
     */
    public final int maxDepth;
    /**
     * Gets "X-LOG" only from the builder's initializer; setting the builder field to null gives a
     * null tag.
     */
    public final String tag;

    public final boolean showThreadInfo;
    public final boolean showBorder;
    public final String prefix;

    public final int stackDepth;
    public final boolean showStackTrace;

    public final LogFormatter logFormatter;
    public final LogWriter logWriter;

    public final LogLimiter limiter;
    public final BackupStrategy backupStrategy;

    public final ObjectFormatter stackFormatter;
    public final ThreadFormatter threadFormatter;

    /**
     * After build() this is either a new HashMap seeded from the built-in formatters or the
     * builder's own map, kept by reference.
     */
    public final Map tagFormatters;
    /**
     * Has no default, so it is null when the builder never set it.
     */
    public final List interceptors;

    /**
     * Reads through the builder's static getters and does not call fillDefaults. Calling this
     * constructor directly can therefore leave the formatter, writer, limiter and strategy fields
     * null; build() is the path that fills them.
     */
    public LogConfig(LogConfigBuilder builder) {
        maxDepth = LogConfigBuilder.getMaxDepth(builder);
        tag = LogConfigBuilder.getTag(builder);

        showThreadInfo = LogConfigBuilder.isShowThreadInfo(builder);
        showBorder = LogConfigBuilder.isShowBorder(builder);
        prefix = LogConfigBuilder.getPrefix(builder);

        stackDepth = LogConfigBuilder.getStackDepth(builder);
        showStackTrace = LogConfigBuilder.isShowStackTrace(builder);

        logFormatter = LogConfigBuilder.getLogFormatter(builder);
        logWriter = LogConfigBuilder.getLogWriter(builder);

        limiter = LogConfigBuilder.getLimiter(builder);
        backupStrategy = LogConfigBuilder.getBackupStrategy(builder);

        stackFormatter = LogConfigBuilder.getStackFormatter(builder);
        threadFormatter = LogConfigBuilder.getThreadFormatter(builder);

        tagFormatters = LogConfigBuilder.getTagFormatters(builder);
        interceptors = LogConfigBuilder.getInterceptors(builder);
    }

    /**
     * Mutable holder whose public fields are set directly; its static getters serve the LogConfig
     * constructor.
     */
    public static class LogConfigBuilder {
        public int maxDepth = Integer.MIN_VALUE;
        public String tag = "X-LOG";

        public boolean showThreadInfo;
        public boolean showBorder;
        public String prefix;

        public int stackDepth;
        public boolean showStackTrace;

        public LogFormatter logFormatter;
        public LogWriter logWriter;

        public LogLimiter limiter;
        public BackupStrategy backupStrategy;

        public ObjectFormatter stackFormatter;
        public ThreadFormatter threadFormatter;

        public Map tagFormatters;
        public List interceptors;

        public static int getMaxDepth(LogConfigBuilder builder) {
            return builder.maxDepth;
        }

        public static String getTag(LogConfigBuilder builder) {
            return builder.tag;
        }

        public static BackupStrategy getBackupStrategy(LogConfigBuilder builder) {
            return builder.backupStrategy;
        }

        public static ObjectFormatter getStackFormatter(LogConfigBuilder builder) {
            return builder.stackFormatter;
        }

        public static ThreadFormatter getThreadFormatter(LogConfigBuilder builder) {
            return builder.threadFormatter;
        }

        public static Map getTagFormatters(LogConfigBuilder builder) {
            return builder.tagFormatters;
        }

        public static List getInterceptors(LogConfigBuilder builder) {
            return builder.interceptors;
        }

        public static boolean isShowThreadInfo(LogConfigBuilder builder) {
            return builder.showThreadInfo;
        }

        public static boolean isShowBorder(LogConfigBuilder builder) {
            return builder.showBorder;
        }

        public static String getPrefix(LogConfigBuilder builder) {
            return builder.prefix;
        }

        public static int getStackDepth(LogConfigBuilder builder) {
            return builder.stackDepth;
        }

        public static boolean isShowStackTrace(LogConfigBuilder builder) {
            return builder.showStackTrace;
        }

        public static LogFormatter getLogFormatter(LogConfigBuilder builder) {
            return builder.logFormatter;
        }

        public static LogWriter getLogWriter(LogConfigBuilder builder) {
            return builder.logWriter;
        }

        public static LogLimiter getLimiter(LogConfigBuilder builder) {
            return builder.limiter;
        }


        /**
         * Defaults must be filled before construction because the constructor copies the fields
         * only once. Later builder changes do not reach the returned config, except through the
         * shared map and list.
         */
        public LogConfig build() {
            fillDefaults();
            return new LogConfig(this);
        }

        /**
         * Only null fields are replaced, so values set earlier win. The builder itself is changed
         * and keeps the defaults afterwards.
         */
        public final void fillDefaults() {
            if (logFormatter == null) {
                logFormatter = LogDefaults.createLogFormatter();
            }
            if (logWriter == null) {
                logWriter = LogDefaults.createLogWriter();
            }
            if (limiter == null) {
                limiter = LogDefaults.createLimiter();
            }
            if (backupStrategy == null) {
                backupStrategy = LogDefaults.createBackupStrategy();
            }
            if (stackFormatter == null) {
                stackFormatter = LogDefaults.createStackFormatter();
            }
            if (threadFormatter == null) {
                threadFormatter = LogDefaults.createThreadFormatter();
            }
            if (tagFormatters == null) {
                // Copying into a new HashMap means later puts go into this builder's own map, not
                // into the map builtinTagFormatters returned.
                tagFormatters = new HashMap(LogDefaults.builtinTagFormatters());
            }
        }
    }
}
