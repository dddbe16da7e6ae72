/*
 * Immutable set of HTTP service collaborators assembled by the nested Builder. build takes the
 * config and error handler as arguments and fills any unset session manager, converter factory,
 * dispatcher, executor provider or retry policy with a default. It then passes the builder to the
 * constructor, which copies each field through the static accessors. Getters exist for only five
 * fields; sessionManager and retryPolicy are read through their public fields.
 */
package unnamed;

public class ServiceComponents {

    public final HttpConfig config;

    public final SessionManager sessionManager;

    public final ConverterFactory converterFactory;

    public final Dispatcher dispatcher;

    public final ExecutorProvider executorProvider;

    public final RetryPolicy retryPolicy;

    public final ErrorHandler errorHandler;

    /**
     * The optional components are assigned straight to these public fields before calling build.
     */
    public static class Builder {

        public HttpConfig config;

        public SessionManager sessionManager;

        public ConverterFactory converterFactory;

        public Dispatcher dispatcher;

        public ExecutorProvider executorProvider;

        public RetryPolicy retryPolicy;

        public ErrorHandler errorHandler;

        /**
         * These static accessors are how the ServiceComponents constructor reads each builder
         * field.
         */
        public static HttpConfig configOf(Builder builder) {
            return builder.config;
        }

        public static SessionManager sessionManagerOf(Builder builder) {
            return builder.sessionManager;
        }

        public static ConverterFactory converterFactoryOf(Builder builder) {
            return builder.converterFactory;
        }

        public static Dispatcher dispatcherOf(Builder builder) {
            return builder.dispatcher;
        }

        public static ExecutorProvider executorProviderOf(Builder builder) {
            return builder.executorProvider;
        }

        public static RetryPolicy retryPolicyOf(Builder builder) {
            return builder.retryPolicy;
        }

        public static ErrorHandler errorHandlerOf(Builder builder) {
            return builder.errorHandler;
        }

        // Components left unset fall back to their defaults.
        public ServiceComponents build(HttpConfig config, ErrorHandler errorHandler) {
            // These two always take the arguments, so any value assigned to these fields
            // beforehand is replaced.
            this.config = config;
            this.errorHandler = errorHandler;
            // Defaults are written back into the builder, so building twice from one builder
            // shares the same default instances.
            if (this.sessionManager == null) {
                this.sessionManager = SessionManager.createDefault();
            }
            if (this.converterFactory == null) {
                this.converterFactory = new DefaultConverterFactory();
            }
            if (this.dispatcher == null) {
                this.dispatcher = new DefaultDispatcher();
            }
            if (this.executorProvider == null) {
                this.executorProvider = ExecutorProvider.createDefault();
            }
            if (this.retryPolicy == null) {
                this.retryPolicy = new DefaultRetryPolicy();
            }
            // The marker argument is null and only selects the constructor that delegates to the
            // one-argument form.
            return new ServiceComponents(this, null);
        }
    }

    /**
     * Copies references at construction, so assigning builder fields afterwards does not change
     * this object.
     */
    public ServiceComponents(Builder builder) {
        this.config = Builder.configOf(builder);
        this.sessionManager = Builder.sessionManagerOf(builder);
        this.converterFactory = Builder.converterFactoryOf(builder);
        this.dispatcher = Builder.dispatcherOf(builder);
        this.executorProvider = Builder.executorProviderOf(builder);
        this.retryPolicy = Builder.retryPolicyOf(builder);
        this.errorHandler = Builder.errorHandlerOf(builder);
    }

    public HttpConfig getConfig() {
        return this.config;
    }

    public ConverterFactory getConverterFactory() {
        return this.converterFactory;
    }

    public Dispatcher getDispatcher() {
        return this.dispatcher;
    }

    public ErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    public ExecutorProvider getExecutorProvider() {
        return this.executorProvider;
    }

    /**
     * The marker is ignored; this constructor only delegates to the one-argument form.
     */
    public ServiceComponents(Builder builder, AccessMarker marker) {
        this(builder);
    }
}
