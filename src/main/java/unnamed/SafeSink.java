/*
 * Wraps a Sink so that an IOException from close, flush or write sets failed and is passed to
 * onError instead of being thrown. Once failed is set, write drops incoming data, so later writes
 * neither reach the delegate nor report again. close and flush still call through.
 */
package unnamed;

import java.io.IOException;

/**
 * Sink that reports I/O failures to a callback instead of throwing them.
 */
public final class SafeSink extends ForwardingSink {
    public boolean failed;
    public final Function1 onError;

    public SafeSink(Sink fWB, Function1 function1) {
        super(fWB);
        this.onError = function1;
    }

    @Override
    public void close() {
        try {
            // Lets the compiler accept the IOException handler below.
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public void write(Buffer2 buffer, long byteCount) {
        if (this.failed) {
            // Skipping consumes byteCount bytes from the source buffer as if they had been
            // written, so the caller sees the usual buffer state.
            buffer.skip(byteCount);
            return;
        }
        try {
            super.write(buffer, byteCount);
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }
}
